package com.rennevio.rides.activities.landing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The landing home that every signed-in path opens. */
public class NewLandingActivity extends AppCompatActivity {

    public static void startActivity(Context context, Bundle extras, int flags) {
        Intent intent = new Intent(context, NewLandingActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
