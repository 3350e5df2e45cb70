/*
 * Hosts the appointment-booking form in a bottom-sheet dialog and hands the form work to an
 * injected BookAppointmentView. The context from onAttach, the injection in onCreate and the
 * layout inflated in onCreateView come together in a single onViewInit call, which also gets the
 * fragment's arguments. The dialog is themed before it is built and is pushed to its expanded
 * state once it is shown. onDestroy passes the teardown on to the same view object.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennevio.health.ui.bottomsheet.bookappointment.di.BookAppointmentModule;
import com.rennevio.health.ui.bottomsheet.bookappointment.di.DaggerBookAppointmentComponent;
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.BookAppointmentView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.BottomSheetBookAppointmentBinding;

import javax.inject.Inject;

public class BookAppointmentBottomSheet extends BottomSheetDialogFragment {

    /**
     * Kept from onAttach so that onCreateView can pass it to the view; it stays null until the
     * fragment is attached.
     */
    private Context context;

    /**
     * Set by the component in onCreate; onCreateView and onDestroy call it without a null check,
     * so injection must have run first.
     */
    @Inject
    BookAppointmentView bookAppointmentView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate, ahead of onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Injection is skipped when the field is already set, so a view supplied beforehand is
        // kept; the module receives this fragment.
        if (bookAppointmentView == null) {
            DaggerBookAppointmentComponent.builder()
                    .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                    .bookAppointmentModule(new BookAppointmentModule(this))
                    .build()
                    .inject(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass builds a BottomSheetDialog, so the cast holds; the show listener posts
        // with zero delay, which queues the expansion on this thread's looper behind the current
        // show work.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expand the sheet fully once the dialog has been shown
        dialog.setOnShowListener(dialogInterface -> new Handler().postDelayed(() -> expandSheet(dialogInterface), 0));
        return dialog;
    }

    /**
     * Finds the sheet container by the Material library's design_bottom_sheet id and sets its
     * behaviour to STATE_EXPANDED; if no container is found, nothing changes.
     */
    private static void expandSheet(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomSheetBookAppointmentBinding bookAppointmentBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_book_appointment, container, false);
        // The arguments may be null when none were set; onViewInit receives them as they are.
        Bundle bundle = getArguments();
        bookAppointmentView.onViewInit(context, bookAppointmentBinding, bundle);
        return bookAppointmentBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards the fragment's destruction to the view after the superclass has handled it.
        bookAppointmentView.onDestroy();
    }

}
