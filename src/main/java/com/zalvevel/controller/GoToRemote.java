/*
 * Shows a list backed by the static adapter FirstScreen.brandAdapter and passes item clicks to a
 * ModelSelectionListener built with this activity.
 */
package com.zalvevel.controller;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class GoToRemote extends Activity{

    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go_to_remote);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(FirstScreen.brandAdapter);
        listView.setOnItemClickListener(new ModelSelectionListener(this));
    }
}
