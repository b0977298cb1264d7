package com.norvonix.pure.dowloadeapk.rate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norvonix.pure.dowloadeapk.R;

/**
 * Screen with a single rate button.
 */
public class RateFragment extends m {

    Button rateButton;


    public static RateFragment newInstance() {
        RateFragment fragment = new RateFragment();

        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_rate, container, false);
        rateButton=(Button) view.findViewById(R.id.btnSubmitRate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // System.exit ends the whole process at once, not just this screen, so no further
                // callbacks run.
                System.exit(0);
            }
        });

        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

    }

    @Override
    public void b() {
        super.b();
    }



}
