/*
 * Abstract binding for the screen that lists prescriptions and reports, with doctor and
 * user-upload tabs, a refreshable list and an empty text. The protected constructor finds each
 * view once. setEmptyText both fills the empty text and shows or hides it.
 */
package com.rennevio.rides.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.rides.R;

/** Binding of layout/fragment_all_pres_and_reports.xml: its views, and each variable shown in the views bound to it. */
public abstract class FragmentAllPresAndReportsBinding extends ViewDataBinding {
    public final TextView doctorTab;
    public final TextView userUploadTab;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    protected FragmentAllPresAndReportsBinding(DataBindingComponent component, View root) {
        super(component, root);
        doctorTab = root.findViewById(R.id.doctorTab);
        userUploadTab = root.findViewById(R.id.userUploadTab);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyText = root.findViewById(R.id.emptyText);
    }

    /**
     * The parameter shadows the field of the same name, so this. is needed to reach the view.
     */
    public void setEmptyText(String emptyText) {
        this.emptyText.setText(emptyText);
        // TextUtils.isEmpty treats null and "" alike: "No reports" shows the view, while "" or
        // null hides it with GONE.
        this.emptyText.setVisibility(!TextUtils.isEmpty(emptyText) ? View.VISIBLE : View.GONE);
    }
}
