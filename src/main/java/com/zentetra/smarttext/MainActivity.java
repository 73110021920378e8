/*
 * Does nothing beyond inflating activity_main, so all home-screen behavior comes from what that
 * layout declares.
 */
package com.zentetra.smarttext;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: hosts HomeFragment (declared in activity_main).
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
