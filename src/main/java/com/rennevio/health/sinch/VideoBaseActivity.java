package com.rennevio.health.sinch;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.rennevio.rides.activities.BaseActivity2;

/**
 * Base of the call screens: binds the call service on create and hands its interface to the screen
 * once connected.
 */
public abstract class VideoBaseActivity extends BaseActivity2 implements ServiceConnection {

    private RennevioHealthService.SinchServiceInterface mSinchServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationContext().bindService(new Intent(this, RennevioHealthService.class), this, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interface stays set: the screens still look their call up while they close.
        getApplicationContext().unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (RennevioHealthService.class.getName().equals(componentName.getClassName())) {
            mSinchServiceInterface = (RennevioHealthService.SinchServiceInterface) iBinder;
            onServiceConnected();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        if (RennevioHealthService.class.getName().equals(componentName.getClassName())) {
            mSinchServiceInterface = null;
        }
    }

    protected void onServiceConnected() {
    }

    protected RennevioHealthService.SinchServiceInterface getSinchServiceInterface() {
        return mSinchServiceInterface;
    }
}
