/*
 * Shows medical specialities in a RecyclerView. For each row it loads the icon URL with Glide,
 * binds the Results item to the row layout and adds a click handler. A tap opens a DoctorsFragment
 * on the back stack, passing the speciality's id and name in a Bundle, but only while a network
 * connection is available.
 */
package com.rennevio.health.ui.fragments.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesResponse;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemDoctorTypeBinding;

import java.util.List;

import helpers.ConnectivityChecker;

public class DoctorTypesAdapter extends RecyclerView.Adapter<DoctorTypesAdapter.ViewHolder> {

    private static final String TAG = "DoctorTypesAdapter";

    private Context context;
    private List<SpecialitiesResponse.Results> list;

    /**
     * Keeps the caller's list object rather than a copy; a null list throws NullPointerException
     * at the toString() call.
     */
    public DoctorTypesAdapter(Context context, List<SpecialitiesResponse.Results> list) {
        this.context = context;
        this.list = list;
        list.toString();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemDoctorTypeBinding binding;

        public ViewHolder(@NonNull ItemDoctorTypeBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the current size of the shared list.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with( context ).load( list.get( position ).getIconPath() ).into( holder.binding.icon);
        holder.binding.setItem(list.get( position ));
        // The lambda captures the position at bind time, so a tap opens the item at that index in
        // the list.
        holder.itemView.setOnClickListener( view -> openSpeciality( position, view ) );
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so onCreateViewHolder receives the position as
        // viewType and a holder is reused only for the same position.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemDoctorTypeBinding binding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ), R.layout.item_doctor_type, parent, false );
        ViewHolder viewHolder = new ViewHolder( binding );
        return viewHolder;
    }

    /**
     * With no network the tap does nothing and shows no message. Otherwise the id and name go
     * under KEY_SPECIALITY_ID and KEY_SPECIALITY_NAME for the new fragment.
     */
    private void openSpeciality (int position, View view) {
        if (ConnectivityChecker.isNetworkAvailable( context )) {
            DoctorsFragment doctorsFragment = new DoctorsFragment();
            Bundle bundle = new Bundle();
            bundle.putString( "KEY_SPECIALITY_ID", list.get( position ).getItemId() );
            bundle.putString( "KEY_SPECIALITY_NAME", list.get( position ).getName() );
            MainHealthActivity.launchFragmentKeepingInBackStack( context, doctorsFragment, bundle );
        }
    }

}
