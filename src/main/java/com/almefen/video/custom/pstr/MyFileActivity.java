/*
 * Lists the entries of a fixed folder on external storage in a RecyclerView and shows a banner ad
 * when a network is available. updateSongList fills fileList before the list is set up; if it
 * stays null the screen shows a message and closes.
 */
package com.almefen.video.custom.pstr;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.almefen.video.custom.pstr.adapter.FoldersAudioRecyclerAdapter;

import java.io.File;

public class MyFileActivity extends AppCompatActivity {

    /**
     * Built once when the class loads, from the external storage root plus a fixed folder name.
     */
    private static final String MEDIA_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/MyVoiceRecorder Video/";
    String[] fileList = null; //images names or path store

    FrameLayout adBar;

    RecyclerView foldersRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_file);

        adBar = findViewById(R.id.adBar);

        if(BannerAndFullAD.isNetworkAvailable(getApplicationContext())){
            BannerAndFullAD.LoadBannerAd(adBar,getApplicationContext());
        }

        updateSongList();
        foldersRecyclerView = findViewById(R.id.foldersVideoRecyclerView);


        // An empty folder still gives a non-null empty array, so the list is shown with no rows
        // and no message.
        if(fileList!=null){
            //Using RecyclerView
            foldersRecyclerView.setHasFixedSize(true);
            foldersRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            FoldersAudioRecyclerAdapter recyclerAdapter=new FoldersAudioRecyclerAdapter(fileList);
            foldersRecyclerView.setAdapter(recyclerAdapter);

        }
        else{
            // finish() does not end onCreate early, so when fileList is null this message follows
            // the one from updateSongList.
            Toast.makeText(this, "File Not Exist", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // The banner and its handler are static and hold adBar, so they are let go with the screen.
        if (BannerAndFullAD.adView != null) {
            BannerAndFullAD.adView.destroy();
            BannerAndFullAD.adView = null;
            BannerAndFullAD.bannerHandler = null;
        }
        super.onDestroy();
    }

    public void updateSongList(){
        File home = new File(MEDIA_PATH);
        if (home.isDirectory()) {
            // File.list() returns null when the path cannot be read, and it is only called for a
            // directory; otherwise fileList stays null.
            fileList = home.list();
        }
        if(fileList==null){
            Toast.makeText(this, "There is no movie-maker file", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
