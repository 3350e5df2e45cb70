/*
 * Feeds a RecyclerView of doctors with paging. A null entry in the list becomes a progress row;
 * any other entry becomes a doctor row that shows initials when there is no image path. If the
 * RecyclerView uses a LinearLayoutManager, the constructor adds a scroll listener that asks
 * paginationListener for the next page once the end comes near, then sets isLoading. The caller
 * appends the page with addItems and calls setLoaded to allow the next request. Tapping a row
 * opens DoctorsDetailsFragment with the doctor id and the speciality id.
 */
package com.rennevio.health.ui.fragments.doctors.adapter;

import android.content.Context;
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
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsResponse;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.rides.ProgressViewHolder;
import com.rennevio.rides.R;
import com.rennevio.rides.utils.ClevertapEventHelper;

import com.rennevio.rides.databinding.ItemDoctorsBinding;
import com.rennevio.rides.databinding.ItemProgressBinding;

import java.util.List;

import helpers.ConnectivityChecker;
import pagination.PaginationListener;

public class DoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "DoctorListAdapter";

    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private Context context;
    /**
     * The caller's list reference is kept, so addItems and removeAll change it in place; null
     * elements stand for loading rows.
     */
    private List<DoctorsResponse.Results> list;
    private PaginationListener paginationListener;
    /**
     * visibleThreshold is how close to the end, in rows, the next page is requested; the other two
     * values are refreshed on every scroll event.
     */
    private int visibleThreshold = 3, lastVisibleItem, totalItemCount;
    /**
     * Blocks repeated page requests: it is set when a request fires and cleared only by setLoaded.
     */
    private boolean isLoading;
    private String specialityId;

    public DoctorListAdapter(Context context, List<DoctorsResponse.Results> list, RecyclerView rv, String specialityId) {
        this.context = context;
        this.list = list;
        this.specialityId = specialityId;
        list.toString();
        // With any other layout manager no scroll listener is added, so pagination never fires.
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // Example: with 20 items and last visible position 17, 20 <= 17 + 3 holds and
                    // a page is requested; at position 16, 20 <= 19 fails.
                    if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        //Calling Loadmore function in Recyclerview
                        if (paginationListener != null)
                            paginationListener.onPagination();

                        // Set even when no listener is registered, so paging stays blocked until
                        // setLoaded is called.
                        isLoading = true;
                    }
                }
            });
        }
    }

    private void onItemClick(int position, View view) {
        if (ConnectivityChecker.isNetworkAvailable(context)) {
            Bundle bundle = new Bundle();
            // Passes the tapped doctor's id and the speciality id given at construction to the
            // details screen.
            bundle.putString("KEY_DOCTOR_ID", list.get(position).getItemId());
            bundle.putString("KEY_SPECIALITY_ID", specialityId);
            // Records the chosen doctor's name and specialities through the event helper before
            // navigating.
            ClevertapEventHelper.getInstance(context).pushSelectedDoctor(list.get(position).getName(), list.get(position).getSpecialities());
            MainHealthActivity.launchFragmentKeepingInBackStack(context, new DoctorsDetailsFragment(), bundle);
        }
    }

    /**
     * add more doctors to the existing adapter model
     */
    public void addItems(List<DoctorsResponse.Results> moreDoctors) {
        // Inserting at the old size appends the page; for 10 rows plus 5 new ones, positions 10 to
        // 14 are reported as inserted, and existing rows are left alone.
        int startIndex = list.size();
        list.addAll(startIndex, moreDoctors);
        notifyItemRangeInserted(startIndex, moreDoctors.size());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null elements are loading placeholders and get the progress layout.
        return list.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.binding.setItem(list.get(position));
            // Initials come from the name only when the image path is null or empty; otherwise
            // initials are bound as null.
            viewHolder.binding.setInitials(TextUtils.isEmpty(list.get(position).getImagePath())
                    ? StringHelper.getFirstCharacters(list.get(position).getName()) : null);
            // The listener keeps the position from bind time, and onItemClick reads the list at
            // that index.
            viewHolder.itemView.setOnClickListener(view -> onItemClick(position, view));
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            ItemDoctorsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctors, parent, false);
            return new ViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress, parent, false);
            return new ProgressViewHolder(binding);
        }
        return null;
    }

    /**
     * Empties the shared list, so the caller's reference is emptied too; isLoading is left as it
     * was.
     */
    public void removeAll() {
        //remove all items
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * This method should be called when pagination is successful
     */
    public void setLoaded() {
        // Until this is called after a page arrives, the scroll listener requests no further
        // pages.
        isLoading = false;
    }

    /**
     * Can be set after construction, because the scroll listener reads this field on each scroll
     * event.
     */
    public void setPaginationListener(PaginationListener paginationListener) {
        this.paginationListener = paginationListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDoctorsBinding binding;

        public ViewHolder(@NonNull ItemDoctorsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
