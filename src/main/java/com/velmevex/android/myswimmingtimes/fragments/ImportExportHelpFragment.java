package com.velmevex.android.myswimmingtimes.fragments;

import android.support.v4.app.d;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevex.android.myswimmingtimes.R;

public final class ImportExportHelpFragment extends d {
	
	@Override
	public final View a(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_import_export_swimmers_help, container);
		a().setTitle(g().getString(R.string.dialog_import_export_swimmers_help_title));
		return view;
	}
}
