/*
 * Holds the settings screen's views: back, the profile's mobile, name and picture, edit profile,
 * the language area with English and Bangla options, and logout. Each is looked up once by id.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_settings.xml. */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView mobileText;
    public final TextView nameText;
    public final ImageView profileImage;
    public final View editProfileButton;
    public final View languageLayout;
    /**
     * Two separate radio button fields. Which one is checked depends on how the layout groups them
     * and on the callers.
     */
    public final RadioButton englishOption;
    public final RadioButton banglaOption;
    public final View logoutButton;

    /**
     * A missing id leaves its field null, and nothing checks for that.
     */
    public ActivitySettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.backButton);
        mobileText = root.findViewById(R.id.mobileText);
        nameText = root.findViewById(R.id.nameText);
        profileImage = root.findViewById(R.id.profileImage);
        editProfileButton = root.findViewById(R.id.editProfileButton);
        languageLayout = root.findViewById(R.id.languageLayout);
        englishOption = root.findViewById(R.id.englishOption);
        banglaOption = root.findViewById(R.id.banglaOption);
        logoutButton = root.findViewById(R.id.logoutButton);
    }
}
