/*
 * Presents a contact-manager screen whose back and contacts buttons go to OptionClickListener with
 * indices 0 and 1. A recharge button opens a web page in JSBridgeActivity. requestPermission asks
 * for READ_CONTACTS under this activity's own request code.
 */
package com.rennevio.rides.activities;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ActivityContactManagerBinding;

import utils.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactManagerActivity extends AppCompatActivity {


    /**
     * Identifies this activity's READ_CONTACTS request when the permission result comes back.
     */
    int permissionRequestCode = 10001;
    List<Contact> contacts = new ArrayList<>();
    int maxContacts = 10;
    ActivityContactManagerBinding binding;

    /**
     * Serves both as the back button's OptionClickListener index and as the value passed to
     * JSBridgeActivity.startActivity.
     */
    public static final int defaultResult = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_manager);

        binding.backButton.setOnClickListener(new OptionClickListener(this, defaultResult));

        binding.contactsButton.setOnClickListener(new OptionClickListener(this, 1));

        binding.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The recharge page address travels in the SERVICE_URL extra of the bundle given
                // to JSBridgeActivity.
                bundle.putString("SERVICE_URL", "https://drechargepwa.acme.example");

                JSBridgeActivity.startActivity(ContactManagerActivity.this, bundle, defaultResult);
            }
        });
    }


    void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, permissionRequestCode);
    }

}
