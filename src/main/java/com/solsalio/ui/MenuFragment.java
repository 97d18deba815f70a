/*
 * Start screen with a button that opens the level chooser through the activity and a checkbox that
 * switches game sound on and off.
 */
package com.solsalio.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solsalio.R;
import com.solsalio.logic.MusicUtils;

public class MenuFragment extends Fragment {

    private View view;
    private View startGame;
    private CheckBox soundButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.menu_fragment, container, false);
        initControls();
        return view;
    }

    private void initControls() {
        startGame = view.findViewById(R.id.startGame);
        startGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainMenuActivity) getActivity()).showChooseLevelFragment();
            }
        });
        startGame.setOnTouchListener(new PressedStateOnTouchListener());
        soundButton = (CheckBox) view.findViewById(R.id.soundButton);
        // The box starts from the stored setting.
        soundButton.setChecked(MusicUtils.getPlaySound(getActivity()));

        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored setting is toggled from its own current value; the checkbox state
                // itself is not read.
                MusicUtils.setPlaySound(getActivity(), !MusicUtils.getPlaySound(getActivity()));
            }
        });

        soundButton.setOnTouchListener(new PressedStateOnTouchListener());


    }
}
