package com.almefen.video.custom.pstr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The screen that the launch screen's start button opens; its button opens My files.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // activity_main must hold btn_my_files, or findViewById returns null and onCreate throws.
        findViewById(R.id.btn_my_files).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent naming MyFileActivity, which the tests expect as the next
                // started activity.
                startActivity(new Intent(getApplicationContext(), MyFileActivity.class));
            }
        });
    }
}
