/*
 * Lists swimmers and opens SwimmerActivity to add or edit one. A single ArrayList is shared by a
 * ListWorker, which fills or changes it, and a SwimmerAdapter, which displays it. loadSwimmers
 * sends code 1 to the worker, and its code 2 reply triggers a refresh on the UI thread. Any return
 * from a started activity reloads the list.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.tasks.ListWorker;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.velmevex.android.myswimmingtimes.adapters.SwimmerAdapter;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;

public class SwimmerListActivity extends Activity implements Handler.Callback {

    private static final String TAG = SwimmerListActivity.class.getSimpleName();
    ProgressBar progressBar;
    private GoogleAnalyticsTracker tracker;
    /**
     * The worker and the adapter hold this same instance, so replacing it after onCreate would
     * leave them apart.
     */
    private ArrayList swimmers;
    private ListWorker swimmerListController;
    SwimmerAdapter swimmerAdapter;
    /**
     * Set in onCreateContextMenu and read in onContextItemSelected, which relies on the menu
     * having been built for the same row.
     */
    private Swimmer selectedSwimmer;

    private void loadSwimmers() {
        // The progress bar is shown before the request is sent.
        progressBar.setVisibility(View.VISIBLE);
        swimmerListController.handleCode(1);
    }

    /**
     * Code 2 is the only worker reply handled here; any other returns false.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                runOnUiThread(new SwimmerListRefreshRunnable(this));
                return true;
            default:
                return false;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, so inserts (0), edits (1) and import or
        // export (2) all refresh the list, even when cancelled.
        loadSwimmers();
    }

    public boolean onContextItemSelected(MenuItem command) {
        switch (command.getItemId()) {
            case 1:
                // The extras use the same keys SwimmerActivity reads when it has no saved state.
                Intent updateIntent = new Intent(this, SwimmerActivity.class);
                updateIntent.putExtra("extra_swimmer_id", this.selectedSwimmer.getId());
                updateIntent.putExtra("extra_swimmer_name", this.selectedSwimmer.getName());
                updateIntent.putExtra("extra_swimmer_gender_male", this.selectedSwimmer.isMale());
                updateIntent.putExtra("extra_swimmer_gender_female", this.selectedSwimmer.isFemale());
                updateIntent.putExtra("extra_swimmer_date_of_birth", this.selectedSwimmer.getBirthDate());
                updateIntent.putExtra("extra_locked", this.selectedSwimmer.isRelayOnly());
                startActivityForResult(updateIntent, 1);
                return true;
            case 2:
                this.progressBar.setVisibility(View.VISIBLE);
                // Delete goes straight to the worker with code 3 and the id, and the worker's
                // boolean becomes the menu result.
                return this.swimmerListController.handleMessage(3, this.selectedSwimmer.getId());
            default:
                return super.onContextItemSelected(command);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swimmer_list);
        this.tracker = GoogleAnalyticsTracker.getInstance();
        this.tracker.startNewSession("UA-XXXXXXXX-X", this);
        this.tracker.trackPageView("/" + TAG);
        ((TextView) findViewById(R.id.title_text)).setText(getTitle());
        this.progressBar = findViewById(R.id.progress_bar);
        this.swimmers = new ArrayList();
        this.swimmerListController = new ListWorker(this.swimmers);
        this.swimmerListController.addListener(new Handler(this));
        this.swimmerAdapter = new SwimmerAdapter(this, this.swimmers);
        ListView swimmerListView = findViewById(R.id.listView);
        swimmerListView.setAdapter(this.swimmerAdapter);
        swimmerListView.setOnItemClickListener(new SwimmerListItemClickListener(this));
        registerForContextMenu(swimmerListView);
        // Runs after the Handler is registered with the worker, so the first reply can reach
        // handleMessage.
        loadSwimmers();
    }

    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v.getId() == R.id.listView) {
            selectedSwimmer = (Swimmer) this.swimmerAdapter.getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
            // An empty name falls back to the generic select title.
            if (selectedSwimmer.getName().length() > 0) {
                menu.setHeaderTitle(selectedSwimmer.getName());
            } else {
                menu.setHeaderTitle(getResources().getString(R.string.select));
            }
            // Item ids 1 and 2 are the ones onContextItemSelected switches on.
            menu.add(0, 1, 0, getResources().getString(R.string.menu_edit_swimmer));
            menu.add(0, 2, 1, getResources().getString(R.string.menu_delete_swimmer));
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        this.swimmerListController.shutdown();
        this.tracker.stopSession();
    }

    public void onHomeClick(View v) {
        MainActivityLauncher.startMainActivity(this);
    }

    public void onImportExportSwimmersClick(View v) {
        startActivityForResult(new Intent(this, ImportExportSwimmersActivity.class), 2);
    }

    public void onInsertClick(View v) {
        // No extras are added, so SwimmerActivity falls back to id -1 and asks its worker with
        // code 1.
        startActivityForResult(new Intent(this, SwimmerActivity.class), 0);
    }
}
