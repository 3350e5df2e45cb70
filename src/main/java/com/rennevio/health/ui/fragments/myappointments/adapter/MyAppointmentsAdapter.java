/*
 * Backs a RecyclerView of appointment rows and loading rows, where a null list entry stands for a
 * loading row. For a LinearLayoutManager, the constructor adds a scroll listener that asks the
 * pagination listener for more data near the end of the list. The isLoading flag then blocks
 * further requests until the caller calls setLoaded. Callers append pages through addItems. Each
 * appointment row gets a status badge, a description and a date line chosen from its cancel flag
 * and status. Tapping a row opens the details screen when a network connection is available.
 */
package com.rennevio.health.ui.fragments.myappointments.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.health.ui.StringHelper;
import com.rennevio.health.ui.THDateTimeConversion;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;
import com.rennevio.health.util.HealthConstant;
import com.rennevio.rides.ProgressViewHolder;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemMyAppointmentBinding;
import com.rennevio.rides.databinding.ItemProgressBinding;

import java.util.List;

import helpers.ConnectivityChecker;
import pagination.PaginationListener;

public class MyAppointmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference, not copied, so addItems and removeAll change the
     * caller's list too.
     */
    private List<MyAppointmentsResponse.Results> list;
    private PaginationListener paginationListener;
    /**
     * Refreshed on every scroll event and read only by the pagination check.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * While true, scrolling cannot trigger another page request.
     */
    private boolean isLoading;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * How many rows from the end a page request fires. With 20 items, a last visible position of
     * 17 triggers it (20 <= 17+3), but 16 does not (20 <= 19 is false).
     */
    private int visibleThreshold = 3;

    public MyAppointmentsAdapter(Context context, List<MyAppointmentsResponse.Results> list, RecyclerView recyclerView) {
        this.context = context;
        this.list = list;

        // With any other layout manager no scroll listener is added, so pagination never triggers.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (paginationListener != null) paginationListener.onPagination();
                        // Set even when no pagination listener is registered, so the trigger stays
                        // off until setLoaded is called.
                        isLoading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is rendered as a loading row, so callers can append null as a loading row
        // before the next page arrives.
        return list.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.binding.setAppointment(list.get(position));
            // Initials are shown only when the doctor has no image path; otherwise they are set to
            // null, presumably so the layout shows the image instead.
            viewHolder.binding.setInitials(TextUtils.isEmpty(list.get(position).getDoctorInfo().getImagePath()) ?
                    StringHelper.getFirstCharacters(list.get(position).getDoctorInfo().getName()) : null);
            manageStatus(list.get(position), viewHolder.binding);
            // The listener is set again on every bind and captures the position passed to this
            // bind.
            holder.itemView.setOnClickListener(view -> handleAppointmentClick(position, view));
        } else if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns these two types.
        if (viewType == VIEW_TYPE_ITEM) {
            ItemMyAppointmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_appointment, parent, false);
            return new ViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress, parent, false);
            return new ProgressViewHolder(binding);
        } else {
            return null;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMyAppointmentBinding binding;

        public ViewHolder(ItemMyAppointmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void addItems(List<MyAppointmentsResponse.Results> list) {
        // The parameter shadows the field, so list.size() below is the count of new items. With 10
        // existing and 5 new items, the insert is reported at positions 10 to 14.
        int lastIndex = this.list.size();
        this.list.addAll(lastIndex, list);
        notifyItemRangeInserted(lastIndex, list.size());
    }

    /**
     * Remove all items
     **/
    public void removeAll() {
        // Empties the shared list itself, so the caller's list is cleared as well.
        list.clear();
        notifyDataSetChanged();
    }

    public void setLoaded() {
        // Re-enables the scroll trigger. Call it after a page has been added so the next one can
        // be requested.
        isLoading = false;
    }

    private void manageStatus(MyAppointmentsResponse.Results appointment, ItemMyAppointmentBinding binding) {
        // The cancel flag is checked before any status, so a cancelled appointment shows as
        // cancelled whatever its status value, with its cancellation time.
        if (appointment.isIsCancelled()) {
            setStatus(binding, context.getResources().getString(R.string.cancelled),
                    context.getResources().getDrawable(R.drawable.shape_red_round),
                    context.getResources().getString(R.string.cancelled_before_payment));
            setDateAndTime(binding, appointment.getCancelationTime());

        } else if (appointment.getStatus() == HealthConstant.Status.REQUESTED.getValue()) {
            setStatus(binding, context.getResources().getString(R.string.requested),
                    context.getResources().getDrawable(R.drawable.shape_blue_round),
                    context.getResources().getString(R.string.appointment_requested_on));
            // Requested rows show time elapsed since creation rather than the appointment time,
            // and clear the icon and colour another row may have left on this recycled view.
            binding.setDateTime(THDateTimeConversion.getTimesAgoFromNow(context, appointment.getCreatedDate()));
            binding.dateTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.dateTimeText.setTextColor(context.getResources().getColor(R.color.text_view_default_color));
        } else if (appointment.getStatus() == HealthConstant.Status.PENDING.getValue()) {
            setStatus(binding, context.getResources().getString(R.string.payment_pending),
                    context.getResources().getDrawable(R.drawable.shape_orrange_round),
                    context.getResources().getString(R.string.appointment_date_and_time));
            setDateAndTime(binding, appointment.getAppointmentDate());
        } else if (appointment.getStatus() == HealthConstant.Status.CONFIRMED.getValue()) {
            setStatus(binding, context.getResources().getString(R.string.confirmed),
                    context.getResources().getDrawable(R.drawable.shape_green_round),
                    context.getResources().getString(R.string.appointment_date_and_time));

            // Confirmed appointments for today show a live state in the primary colour. If the
            // remaining minutes are zero or less they read in progress; otherwise they read call
            // in plus the remaining time, with an indicator icon.
            if (THDateTimeConversion.isToday(appointment.getAppointmentDate())) {

                if (THDateTimeConversion.getRemainingHourFromNowInMinute(appointment.getAppointmentDate()) <= 0)/*appointment date time already passed*/ {
                    binding.setDateTime(context.getResources().getString(R.string.in_progress));
                    binding.dateTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.dateTimeText.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                } else {
                    // The label and the remaining time are joined with one space.
                    binding.setDateTime(context.getResources().getString(R.string.call_in) + " " + THDateTimeConversion.getRemainingHourFromNow(context, appointment.getAppointmentDate()));
                    binding.dateTimeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_available_indicator), null, null, null);
                    binding.dateTimeText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            } else {
                setDateAndTime(binding, appointment.getAppointmentDate());
            }
        } else if (appointment.getStatus() == HealthConstant.Status.COMPLETED.getValue()) {
            setStatus(binding, context.getResources().getString(R.string.completed),
                    context.getResources().getDrawable(R.drawable.shape_green_round),
                    context.getResources().getString(R.string.appointment_date_and_time));
            setDateAndTime(binding, appointment.getAppointmentDate());
        }
    }

    private void setStatus(ItemMyAppointmentBinding binding, String status, Drawable drawable, String description) {
        binding.setStatusText(status);
        binding.statusBackground.setBackground(drawable);
        binding.setDescription(description);
    }


    private void setDateAndTime(ItemMyAppointmentBinding binding, String requiredDateTime) {
        // Parses the stored value using the pattern with a literal Z and reformats it as day,
        // short month, year and a 12-hour time with an am/pm marker.
        String dateTime = THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy hh:mm aa", requiredDateTime);
        binding.setDateTime(dateTime);
        // The icon and colour are reset because recycled rows may still carry the indicator icon
        // and primary colour from a confirmed appointment for today.
        binding.dateTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.dateTimeText.setTextColor(context.getResources().getColor(R.color.text_view_default_color));
    }

    public void setPaginationListener(PaginationListener paginationListener) {
        this.paginationListener = paginationListener;
    }

    private void handleAppointmentClick(int position, View view) {
        // With no network the tap does nothing.
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            Bundle bundle = new Bundle();
            // The details fragment receives the appointment's item id under this key.
            bundle.putString("KEY_APPOINTMENT_ID", list.get(position).getItemId());
            // The details screen is pushed onto the back stack, so going back returns to this
            // list.
            MainHealthActivity.launchFragmentKeepingInBackStack(context, new AppointmentDetailsFragment(), bundle);
        }
    }
}
