/*
 * Supplies the account-cancel reasons from the app settings to a spinner, each row showing the
 * reason text and carrying its UserCancel as the view tag. The list is filtered once when the
 * adapter is built: an admin profile keeps every reason, and anyone else keeps only those not
 * marked admin-only.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.UserCancel;
import com.cyranor.gag.util.AppSetting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CancelAccountReasonAdapter extends BaseAdapter implements SpinnerAdapter{

    private ArrayList<UserCancel> alUserCancel = new ArrayList<>(0);

    private WeakReference<Context> context;

    private AppSetting appSetting;

    public CancelAccountReasonAdapter(Context context, AppSetting appSetting){

        this.context = new WeakReference<Context>(context);

        this.appSetting = appSetting;

        for (UserCancel each : appSetting.getReportReasons().getUserCancel()){

            // getMeProfile is called for each reason, so the admin check is repeated per entry
            // against the same context.
            if (this.appSetting.getMeProfile(context).getIsAdmin()) {
                alUserCancel.add(each);
            }else{
                if (!each.getAdminOnly()){
                    alUserCancel.add(each);
                }
            }

        }

    }

    @Override
    public int getCount() {
        return alUserCancel.size();
    }

    @Override
    public Object getItem(int position) {
        return alUserCancel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        UserCancel cancel = alUserCancel.get(position);
        // A new row is inflated on every call. BaseAdapter's default drop-down view calls this
        // method too, so the open spinner list uses the same layout.
        View view   = LayoutInflater.from(parent.getContext()).inflate(R.layout.cancel_reason_item, parent, false);

        TextView reason = (TextView) view.findViewById(R.id.tvReason);
        reason.setText(cancel.getReason());

        // The tag lets a caller read the chosen UserCancel straight from the view.
        view.setTag(cancel);

        return view;
    }
}
