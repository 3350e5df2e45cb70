package com.rennevio.health.ui.activities.payment.mvp;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsRequest;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsResponse;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsPresenter;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.StoryData;
import com.rennevio.rides.activities.superHome.storyDetailsView.StoryDetailsActivity;
import com.rennevio.rides.activities.superHome.storyDetailsView.StoryPageFragment;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * A callback that screens hand in. Each constructor form serves one caller and calls back the
 * method of the class it is given: the prescriptions request after the network check
 * (AllPresAndReportsPresenter), the pull to refresh of the prescriptions screen
 * (AllPresAndReportsView), and a story page that reached its end or start, so the story screen
 * moves to the next or previous story (StoryDetailsActivity).
 */
public class DoctorDetailsCallbacks implements Function<Boolean, ObservableSource<Response<PresAndReportsResponse>>>,
        SwipeRefreshLayout.OnRefreshListener, StoryPageFragment.Callback {

    private AllPresAndReportsPresenter presenter;
    private PresAndReportsRequest presAndReportsRequest;
    private AllPresAndReportsView view;
    private Context context;
    private StoryDetailsActivity storyDetailsActivity;
    private List<StoryData> stories;

    public DoctorDetailsCallbacks(AllPresAndReportsPresenter presenter, PresAndReportsRequest presAndReportsRequest) {
        this.presenter = presenter;
        this.presAndReportsRequest = presAndReportsRequest;
    }

    public DoctorDetailsCallbacks(AllPresAndReportsView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public DoctorDetailsCallbacks(StoryDetailsActivity storyDetailsActivity, List<StoryData> stories) {
        this.storyDetailsActivity = storyDetailsActivity;
        this.stories = stories;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<Response<PresAndReportsResponse>> apply(Boolean isNetworkAvailable) {
        return AllPresAndReportsPresenter.dispatchFetchPresAndReports(presenter, presAndReportsRequest, isNetworkAvailable);
    }

    @Override
    public void onRefresh() {
        AllPresAndReportsView.dispatchSwipeRefresh(view, context);
    }

    @Override
    public void onSlideChangeCallback(boolean nextSlide) {
        StoryDetailsActivity.onNavigate(storyDetailsActivity, stories, nextSlide);
    }
}
