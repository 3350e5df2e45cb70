/*
 * Inflates the sheet through data binding, lets FeeBreakdownHelper fill the fee view from the
 * fragment's arguments and context, and closes when the close button is tapped.
 */
package com.rennevio.health.ui.bottomsheet.feebreakdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennevio.health.ui.FeeBreakdownHelper;
import com.rennevio.rides.R;
import com.rennevio.rides.databinding.BottomSheetFeeBreakdownBinding;

/** Shows the fee rows that its arguments carry (the KEY_* amounts FeeBreakdownHelper reads). */
public class FeeBreakdownBottomSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomSheetFeeBreakdownBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fee_breakdown, container, false);
        // requireArguments throws if the sheet was shown without arguments, so callers must set
        // them before showing it.
        FeeBreakdownHelper.setFeeBreakdown(binding.feeBreakdown, requireArguments(), requireContext());
        binding.closeButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
