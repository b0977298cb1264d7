package android.support.v4.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in: the support library's Fragment under its obfuscated name. Each real callback calls
 * the short name, whose default calls the real one of the superclass.
 */
public class m extends Fragment {

    @Override
    public void onAttach(Context context) {
        a(context);
    }

    public void a(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        d(savedInstanceState);
    }

    public void d(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        b();
    }

    public void b() {
        super.onDetach();
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public Bundle g() {
        return getArguments();
    }

    public FragmentActivity h() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
