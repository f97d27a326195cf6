package calrevio.tech.databaseportal;

import android.os.Bundle;

import b.b.k.m;

/**
 * Only shows the about layout; it keeps no state or listeners.
 */
public class AboutActivity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
