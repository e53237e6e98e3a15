/*
 * Edits one swimmer's name, gender and birth date and passes the result to a background
 * ModeWorker. onCreate builds a Swimmer model, listens to it, and gives it to the worker, whose
 * replies come back as Message codes through a Handler wrapping this activity. Start values come
 * from saved state if there is any, otherwise from the launching intent. They go to the worker as
 * a copy rather than into the model. Model changes return through onChanged, and worker codes 7, 8
 * and 9 through handleMessage, each as a runnable on the UI thread.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.model.ChangeListener;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.tasks.ModeWorker;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class SwimmerActivity extends Activity implements Handler.Callback, ChangeListener {

    private static final String TAG = SwimmerActivity.class.getSimpleName();
    /**
     * Model behind the form; the same object is handed to swimmerController and watched by this
     * activity through onChanged.
     */
    Swimmer swimmerData;
    ModeWorker swimmerController;
    ProgressBar progressBar;
    EditText nameField;
    RadioButton maleRadio;
    RadioButton femaleRadio;
    TextView dateOfBirthText;
    private Button dateOfBirthButton;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Given to the date picker built for dialog id 0 in onCreateDialog.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new SwimmerDateSetListener(this);
    private GoogleAnalyticsTracker tracker;

    // Copies the form input into a new swimmer and hands it to the worker with code 3.
    static void saveSwimmer(SwimmerActivity activity) {
        // Edits go into a copy, so swimmerData itself is not changed here.
        Swimmer swimmerObj = activity.swimmerData.copy();
        // Surrounding spaces are dropped, so "  Ann " is saved as "Ann".
        swimmerObj.setName(activity.nameField.getText().toString().trim());
        // Both radios are read on their own, so the copy carries a separate male flag and female
        // flag.
        swimmerObj.setFemale(activity.femaleRadio.isChecked());
        swimmerObj.setMale(activity.maleRadio.isChecked());
        // The birth date comes from the displayed text, not from swimmerData.
        swimmerObj.setBirthDate(activity.dateOfBirthText.getText().toString());
        activity.swimmerController.handleMessage(3, swimmerObj);
    }

    // Shows the progress bar and hands the current swimmer id to the worker with code 5.
    static void deleteSwimmer(SwimmerActivity activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
        // Only the id is passed, so the form contents play no part in a delete.
        activity.swimmerController.handleMessage(5, activity.swimmerData.getId());
    }

    /**
     * Only one radio is set. If isMale is false and isFemale is also false, neither radio is
     * touched and both keep their current state.
     */
    protected final void populateFields() {
        nameField.setText(swimmerData.getName());
        if (swimmerData.isMale()) {
            maleRadio.setChecked(swimmerData.isMale());
        } else {
            femaleRadio.setChecked(swimmerData.isFemale());
        }
        dateOfBirthText.setText(swimmerData.getBirthDate());
    }

    @Override
    public final void onChanged() {
        // runOnUiThread runs the refresh at once when called on the UI thread and otherwise posts
        // it there, so the views are only touched from that thread.
        runOnUiThread(new SwimmerRefreshRunnable(this));
    }

    /**
     * Worker replies arrive through the Handler built in onCreate; codes 7, 8 and 9 are marked
     * handled by returning true, and any other code returns false.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 7:
                runOnUiThread(new SwimmerHideProgressAndFinishRunnable(this));
                return true;
            case 8:
                runOnUiThread(new SwimmerHideProgressRunnable(this));
                return true;
            case 9:
                runOnUiThread(new SwimmerDelayedFinishRunnable(this));
                return true;
            default:
                return false;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swimmer);
        this.tracker = GoogleAnalyticsTracker.getInstance();
        this.tracker.startNewSession("UA-XXXXXXXX-X", this);
        this.tracker.trackPageView("/" + TAG);
        ((TextView) findViewById(R.id.title_text)).setText(getTitle());
        // Because the worker gets this same Swimmer and the activity listens to it, changes the
        // worker makes to it come back through onChanged.
        this.swimmerData = new Swimmer();
        this.swimmerData.addListener(this);
        this.swimmerController = new ModeWorker(this.swimmerData);
        this.swimmerController.addListener(new Handler(this));

        this.progressBar = findViewById(R.id.progress_bar);

        this.nameField = findViewById(R.id.swimmer_name);
        this.maleRadio = findViewById(R.id.swimmer_gender_male);
        this.femaleRadio = findViewById(R.id.swimmer_gender_female);
        this.dateOfBirthText = findViewById(R.id.swimmer_date_of_birth);
        this.dateOfBirthButton = findViewById(R.id.swimmer_date_of_birth_button);
        this.confirmButton = findViewById(R.id.confirm_button);
        this.cancelButton = findViewById(R.id.cancel_button);

        // Each cast below expects every key that onSaveInstanceState writes: getSerializable
        // returns null for a missing key, and unboxing that null throws.
        Swimmer swimmerObj = this.swimmerData.copy();
        // -1 is the fallback id. Only ids above 0 take the code 3 path below.
        swimmerObj.setId(Long.valueOf(savedInstanceState == null ? -1L : ((Long)savedInstanceState.getSerializable("extra_swimmer_id")).longValue()));
        swimmerObj.setName(savedInstanceState == null ? "" : (String)savedInstanceState.getSerializable("extra_swimmer_name"));
        // A new swimmer starts with male checked and female unchecked.
        swimmerObj.setMale(savedInstanceState == null ? true : ((Boolean)savedInstanceState.getSerializable("extra_swimmer_gender_male")).booleanValue());
        swimmerObj.setFemale(savedInstanceState == null ? false : ((Boolean)savedInstanceState.getSerializable("extra_swimmer_gender_female")).booleanValue());
        swimmerObj.setBirthDate(savedInstanceState == null ? "" : (String)savedInstanceState.getSerializable("extra_swimmer_date_of_birth"));
        swimmerObj.setRelayOnly(savedInstanceState == null ? false : ((Boolean)savedInstanceState.getSerializable("extra_locked")).booleanValue());
        // Without saved state the values come from the launching intent instead.
        if (savedInstanceState == null) {
            swimmerObj.setId(this.getIntent().getLongExtra("extra_swimmer_id", -1));
            // getStringExtra returns null when the extra is absent, as with onInsertClick in the
            // list screen, so name and birth date can be null here.
            swimmerObj.setName(this.getIntent().getStringExtra("extra_swimmer_name"));
            swimmerObj.setMale(this.getIntent().getBooleanExtra("extra_swimmer_gender_male", true));
            swimmerObj.setFemale(this.getIntent().getBooleanExtra("extra_swimmer_gender_female", false));
            swimmerObj.setBirthDate(this.getIntent().getStringExtra("extra_swimmer_date_of_birth"));
            swimmerObj.setRelayOnly(this.getIntent().getBooleanExtra("extra_locked", false));
        }
        // A positive id or saved state sends the copy to the worker with code 3. A new swimmer
        // without saved state uses code 1. The progress bar is shown first in both cases so it
        // stays visible until the worker answers.
        if (swimmerObj.getId() > 0L || savedInstanceState != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.swimmerController.handleMessage(3, swimmerObj);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.swimmerController.handleCode(1);
        }
        Log.i(TAG, "/onCreate swimmerId:" + swimmerData.getId());

        this.dateOfBirthButton.setOnClickListener(new SwimmerShowDialogClickListener(this));
        this.confirmButton.setOnClickListener(new SwimmerSubmitClickListener(this));
        this.cancelButton.setOnClickListener(new SwimmerCancelClickListener(this));
    }

    /**
     * Android calls this once per dialog id and reuses the result on later showDialog calls unless
     * the dialog is removed. The values below are therefore read from swimmerData the first time
     * each id is shown.
     */
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // Year is taken from characters 0-3, month from 5-6 and day from the last two
                // characters, with a dash turned into 0. For "2001-12-5" this gives 2001, "12" and
                // "-5" becoming "05".
                String yearStr = swimmerData.getBirthDate().substring(0, 4);
                String monthStr = swimmerData.getBirthDate().substring(5, 7).replace("-", "0");
                String dayStr = swimmerData.getBirthDate().substring(swimmerData.getBirthDate().length() - 2).replace("-", "0");

                // DatePickerDialog counts months from 0, so month 12 is passed as 11.
                return new DatePickerDialog(SwimmerActivity.this, dateSetListener,
                        Integer.valueOf(yearStr).intValue(), Integer.valueOf(monthStr).intValue() - 1,
                        Integer.valueOf(dayStr).intValue());
            case 1:
                // This is the delete confirmation opened by onDeleteClick. Its message is the
                // resource text, a space and the swimmer's name, and setCancelable(false) stops a
                // back press from dismissing it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(new StringBuilder(String.valueOf(getResources().getString(R.string.dialog_remove_all_information_for_swimmer))).append(" ").append(this.swimmerData.getName()).toString()).setCancelable(false).setTitle(getResources().getString(R.string.dialog_delete_swimmer)).setPositiveButton(getResources().getString(R.string.btn_yes), new SwimmerDeleteConfirmListener(this)).setNegativeButton(getResources().getString(R.string.btn_no), new SwimmerDialogCancelListener(this));
                builder.create();
                return builder.create();
        }
        // Any other id gets no dialog.
        return null;
    }

    public void onDeleteClick(View v) {
        showDialog(1);
    }

    protected void onDestroy() {
        super.onDestroy();
        this.swimmerController.shutdown();
        this.tracker.stopSession();
    }

    public void onHomeClick(View v) {
        MainActivityLauncher.startMainActivity(this);
    }

    /**
     * Saves what the form shows rather than swimmerData's fields, except the id and relay-only
     * flag, which only the model holds. The keys match the intent extras, so onCreate reads either
     * source the same way.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable boxes the values as Long and Boolean, the types onCreate casts back to.
        outState.putSerializable("extra_swimmer_id", swimmerData.getId());
        outState.putSerializable("extra_swimmer_name", nameField.getText().toString().trim());
        outState.putSerializable("extra_swimmer_gender_male", maleRadio.isChecked());
        outState.putSerializable("extra_swimmer_gender_female", femaleRadio.isChecked());
        outState.putSerializable("extra_swimmer_date_of_birth", dateOfBirthText.getText().toString());
        outState.putSerializable("extra_locked", swimmerData.isRelayOnly());
    }
}
