/*
 * Binds the doctor list screen: a sort label with sort and reset buttons, a refreshable list and
 * an empty view. setSortName writes the label, and setHasResults shows or hides only the list.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.rides.R;

/** Binding of layout/fragment_doctors.xml: its views, and each variable shown in the views bound to it. */
public class FragmentDoctorsBinding extends ViewDataBinding {
    public final TextView sortNameText;
    public final Button sortButton;
    public final Button resetButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public FragmentDoctorsBinding(DataBindingComponent component, View root) {
        super(component, root);
        sortNameText = root.findViewById(R.id.sortNameText);
        sortButton = root.findViewById(R.id.sortButton);
        resetButton = root.findViewById(R.id.resetButton);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public void setSortName(String sortName) {
        sortNameText.setText(sortName);
    }

    /**
     * emptyView is not touched here, so when hasResults is false the list goes GONE and the empty
     * view keeps whatever visibility it already had; the caller manages that view.
     */
    public void setHasResults(boolean hasResults) {
        recyclerView.setVisibility(hasResults ? View.VISIBLE : View.GONE);
    }
}
