package com.rennevio.rides.models;

import com.google.gson.annotations.SerializedName;

/** The body of User/SetLanguagePreference: the language with its culture, e.g. "en-US". */
public class LanguagePrefModel {
    @SerializedName("language")
    private final String language;

    public LanguagePrefModel(String language) {
        this.language = language;
    }
}
