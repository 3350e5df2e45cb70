/*
 * A ViewPager adapter that inflates one data-bound page per slide and loads the slide's image with
 * Glide. It returns the page's root view as the pager's key object. Each page is added to the
 * container when created and removed when destroyed. A click on a page hands its position to the
 * listener given at construction.
 */
package slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.SliderData;
import com.rennevio.rides.databinding.SuperPagerSliderItemBinding;

import java.util.List;

/** Pages of the landing's slider: one image per slide; a tap reports the slide's position. */
public class SliderAdapter extends PagerAdapter {

    public interface OnSlideClickListener {
        void onSlideClick(int position);
    }

    private final List<SliderData> slides;
    private final OnSlideClickListener listener;

    public SliderAdapter(List<SliderData> slides, OnSlideClickListener listener) {
        this.slides = slides;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its own root view, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching to the container; the page is added by hand further down.
        SuperPagerSliderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.super_pager_slider_item, container, false);
        SliderData slide = slides.get(position);
        // A slide with no image passes null to Glide, which then shows the placeholder drawable.
        Glide.with(container.getContext())
                .load(slide.image != null ? slide.image.url : null)
                .placeholder(R.drawable.ic_vertical_placeholder)
                .error(R.drawable.ic_vertical_placeholder)
                .into(binding.sliderImage);
        binding.getRoot().setOnClickListener(v -> listener.onSlideClick(position));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
