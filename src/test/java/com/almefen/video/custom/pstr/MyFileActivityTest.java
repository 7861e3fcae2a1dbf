/*
 * Tests MyFileActivity against a real folder. Before each test the folder named by the activity's
 * private MEDIA_PATH is removed, so every test starts with the folder missing and creates what it
 * needs. The tests check that each file shows as one row with its name, that a missing folder
 * gives a toast and finishes the activity, and that the ad bar holds a banner only while a network
 * is active.
 */
package com.almefen.video.custom.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MyFileActivityTest {
    private File folder;

    @Before
    public void emptyFolder() throws Exception {
        // The field is private, so it is read through reflection; get(null) works because the
        // field is static.
        Field path = MyFileActivity.class.getDeclaredField("MEDIA_PATH");
        path.setAccessible(true);
        folder = new File((String) path.get(null));
        if (folder.isDirectory()) {
            // Only the direct entries are deleted, because delete() removes a directory only when
            // it is empty.
            for (File f : folder.listFiles()) {
                f.delete();
            }
            folder.delete();
        }
    }

    @Test
    public void listsEachFileOfTheFolderByName() throws Exception {
        folder.mkdirs();
        new File(folder, "a.mp4").createNewFile();
        new File(folder, "b.mp4").createNewFile();
        MyFileActivity activity = Robolectric.buildActivity(MyFileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.foldersVideoRecyclerView);
        // Every row is bound when the adapter is set, so the child count equals the file count.
        // The names are compared as sets because the order of a folder listing is not fixed.
        assertEquals(2, list.getChildCount());
        assertEquals(new HashSet<>(Arrays.asList("a.mp4", "b.mp4")), new HashSet<>(Arrays.asList(
                ((TextView) list.getChildAt(0)).getText().toString(), ((TextView) list.getChildAt(1)).getText().toString())));
    }

    @Test
    public void missingFolderToastsAndFinishes() {
        MyFileActivity activity = Robolectric.buildActivity(MyFileActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("There is no movie-maker file"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWhenConnected() {
        folder.mkdirs();
        MyFileActivity activity = Robolectric.buildActivity(MyFileActivity.class).setup().get();
        // idle() runs the banner's posted load, whose onAdLoaded sends message 121, which is
        // expected to reveal the bar.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout adBar = activity.findViewById(R.id.adBar);
        assertEquals(View.VISIBLE, adBar.getVisibility());
        assertTrue(adBar.getChildAt(0) instanceof AdView);

        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the activity is expected to hide the bar and add no AdView to
        // it.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(MyFileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        adBar = activity.findViewById(R.id.adBar);
        assertEquals(View.GONE, adBar.getVisibility());
        assertEquals(0, adBar.getChildCount());
    }
}
