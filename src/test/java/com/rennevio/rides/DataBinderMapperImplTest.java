/*
 * Checks the generated data-binding mapper. Inflating a known layout returns its generated
 * binding, setting the bound variable fills the views, and binding the same root again gives back
 * that binding. A view whose tag names a different layout is refused with a message that names
 * both layouts.
 */
package com.rennevio.rides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.databinding.ItemSortBinding;
import com.rennevio.rides.databinding.ItemSortBindingImpl;
import com.rennevio.rides.databinding.NotificationListItemBinding;
import com.rennevio.rides.models.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void inflatedLayoutGetsTheMappersBindingAndShowsItsVariable() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        NotificationListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.notification_list_item, null, false);

        // The assertions show the argument order: the first argument goes to messageText and the
        // third to titleText.
        binding.setNotification(new Notification("Your ride is here", "2026-12-17", "Ride"));

        assertEquals("Ride", binding.titleText.getText().toString());
        assertEquals("Your ride is here", binding.messageText.getText().toString());
        // bind on a root that already has a binding returns that binding instead of creating a new
        // one.
        assertEquals(binding, DataBindingUtil.bind(binding.getRoot()));

        ViewDataBinding sort = DataBindingUtil.inflate(inflater, R.layout.item_sort, null, false);
        // The concrete generated class is what inflation returns, and it is also a subtype of the
        // abstract binding.
        assertTrue(sort instanceof ItemSortBindingImpl);
        assertTrue(sort instanceof ItemSortBinding);
    }

    @Test
    public void wrongTagOnAKnownLayoutIsRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag follows the form layout/<name>_0, here for item_sort, while the mapper is asked
        // for item_stat.
        view.setTag("layout/item_sort_0");

        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.item_stat));
        assertEquals("The tag for item_stat is invalid. Received: layout/item_sort_0", error.getMessage());
    }
}
