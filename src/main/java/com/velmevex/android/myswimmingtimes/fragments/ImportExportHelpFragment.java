/*
 * Shows the import/export help layout as a dialog whose title comes from a string resource.
 */
package com.velmevex.android.myswimmingtimes.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevex.android.myswimmingtimes.R;

public final class ImportExportHelpFragment extends DialogFragment {
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_import_export_swimmers_help, container);
		// getDialog is used without a check, so this fragment must be shown as a dialog; otherwise
		// getDialog returns null here.
		getDialog().setTitle(getResources().getString(R.string.dialog_import_export_swimmers_help_title));
		return view;
	}
}
