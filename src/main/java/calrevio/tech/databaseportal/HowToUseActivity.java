package calrevio.tech.databaseportal;

import android.os.Bundle;

import b.b.k.m;

/**
 * Only shows the usage layout; it keeps no state or listeners.
 */
public class HowToUseActivity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
    }
}
