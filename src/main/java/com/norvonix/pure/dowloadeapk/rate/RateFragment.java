/*
 * Inflates a rate screen whose submit button ends the whole process instead of recording anything.
 */
package com.norvonix.pure.dowloadeapk.rate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norvonix.pure.dowloadeapk.R;

public class RateFragment extends Fragment {

    Button rateButton;


    /**
     * No arguments are set, so this is the same as calling the constructor.
     */
    public static RateFragment newInstance() {
        return new RateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_rate, container, false);
        rateButton=view.findViewById(R.id.btnSubmitRate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // System.exit stops the process at once, so later lifecycle callbacks such as
                // onDetach may not run.
                System.exit(0);
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



}
