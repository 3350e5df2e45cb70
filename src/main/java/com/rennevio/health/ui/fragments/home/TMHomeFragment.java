/*
 * Telemedicine home screen fragment. onCreate builds a per-fragment home component from the
 * app-wide health component and injects a TMHomeView. onCreateView inflates the layout, sets the
 * title and drawer on the MainHealthActivity host, hands the binding to that view's onViewInit and
 * logs a landing event. onDestroy passes teardown to the same view. After a payment,
 * onActivityResult shows a toast and, on success, rebuilds the screen.
 */
package com.rennevio.health.ui.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.home.di.DaggerTMHomeComponent;
import com.rennevio.health.ui.fragments.home.di.TMHomeModule;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.fragments.BaseFragment;
import com.rennevio.rides.utils.ClevertapEventHelper;

import com.rennevio.rides.databinding.FragmentTMHomeBinding;

import java.util.Objects;

public class TMHomeFragment extends BaseFragment {

    /**
     * Written by TMHomeFragment_MembersInjector, which is why it is package-private. It is null
     * until onCreate injects it, and onCreateView and onDestroy both dereference it.
     */
    TMHomeView view;
    private Context context;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Success needs both request code 1010 and RESULT_OK. A cancelled result, or a result for
        // any other request code, falls to the failure toast.
        if ( requestCode == 1010 && resultCode == Activity.RESULT_OK ) {
            Toast.makeText( context, context.getResources().getString( R.string.payment_successful ), Toast.LENGTH_LONG ).show();
            // Re-attach the fragment so the home screen reloads after the payment
            ( ( AppCompatActivity ) context).getSupportFragmentManager()
                    .beginTransaction()
                    .detach( this )
                    .attach( this )
                    .commit();
        } else {
            Toast.makeText( context, context.getResources().getString( R.string.failed_to_make_payment ), Toast.LENGTH_SHORT ).show();
        }
    }

    @Override
    public void onAttach ( @NonNull final Context context ) {
        super.onAttach( context );
        // Kept for later calls that need a Context; onActivityResult casts it to AppCompatActivity
        // to reach the fragment manager.
        this.context = context;
    }

    @Override
    public void onCreate ( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // The view field must be set here before onCreateView calls onViewInit. This block runs
        // only when the view has not been injected yet.
        if ( view == null ) {
            DaggerTMHomeComponent.builder()
                    .healthAppComponent( BaseAppController.getInstance().getHealthAppComponent() )
                    .tMHomeModule( new TMHomeModule( this ) )
                    .build()
                    .inject( this );
        }
    }

    @Nullable
    @Override
    public View onCreateView (
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        final FragmentTMHomeBinding binding = DataBindingUtil.inflate( inflater, R.layout.fragment_t_m_home, container, false );
        ( ( MainHealthActivity ) Objects.requireNonNull( getActivity() ) ).setFragmentTitle( "Telemedicine", false );
        ( ( MainHealthActivity ) Objects.requireNonNull( getActivity() ) ).setDrawerEnabled( true );

        // A detach/attach recreates the view hierarchy without running onCreate again, so this
        // reuses the same injected view with a fresh binding.
        view.onViewInit( context, binding );

        // The event carries the value stored under the "mobile" preference key, read through the
        // inherited preferenceUtility.
        ClevertapEventHelper.getInstance( context ).pushEvent( "Health Page landing", preferenceUtility.getString( "mobile" ), "" );

        return binding.getRoot();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Runs after the fragment's own teardown, so the view can release whatever it set up in
        // onViewInit.
        view.onDestroy();
    }
}
