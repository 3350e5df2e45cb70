package com.rennevio.rides.activities.main;

import android.content.Context;

import mvp.Model;
import mvp.Presenter;
import mvp.View2;

/** Presenter of the drawer homes (rides and health): holds the user model and the view. */
public class MainPresenter implements Presenter {
    public View2 view;
    public final Model model;

    public MainPresenter(Model model, Context context) {
        this.model = model;
        model.initialize();
    }

    @Override
    public void attachView(View2 view) {
        this.view = view;
    }

    public String getUserName() {
        return model.getUserName();
    }
}
