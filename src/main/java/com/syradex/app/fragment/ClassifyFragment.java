/*
 * Creates a fragment that shows the fragment_classify layout. newInstance packs two strings into
 * the arguments bundle, and onCreate reads them back into mParam1 and mParam2. Values given to
 * newInstance therefore survive re-creation by the system, which restores the arguments but calls
 * only the empty constructor.
 */
package com.syradex.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

public class ClassifyFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same names, or the values
     * come back null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public ClassifyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ClassifyFragment.
     */
    public static ClassifyFragment newInstance(String param1, String param2) {
        // This is a static method, so PatchProxy gets null for the instance and true for the
        // static flag; a supported patch supplies the fragment instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 6714, new Class[]{String.class, String.class}, ClassifyFragment.class);
        if (proxy.isSupported) {
            return (ClassifyFragment) proxy.result;
        }
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6715, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor alone rather than
        // through newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // After the patch check, the layout is inflated with attachToRoot false, because the
        // fragment manager attaches the returned view to container itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6716, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_classify, container, false);
    }
}
