// Stand-in for the Gprinter label-printer SDK (a device SDK, not served by any registry):
// keeps each printer id's port settings in SharedPreferences.
package com.gprinter.save;

import android.content.Context;
import android.content.SharedPreferences;

import com.gprinter.io.PortParameters;

public class PortParamDataBase {
    private final SharedPreferences prefs;

    public PortParamDataBase(Context context) {
        prefs = context.getSharedPreferences("gprinter_port_params", Context.MODE_PRIVATE);
    }

    /** The saved settings of this printer id; fresh settings when none are saved. */
    public PortParameters queryPortParamDataBase(String printerId) {
        PortParameters parameters = new PortParameters();
        parameters.setPortType(prefs.getInt(printerId + ".type", 0));
        parameters.setPortOpenState(prefs.getBoolean(printerId + ".open", false));
        parameters.setBluetoothAddr(prefs.getString(printerId + ".bluetooth", ""));
        return parameters;
    }

    public void deleteDataBase(String printerId) {
        prefs.edit().remove(printerId + ".type").remove(printerId + ".open").remove(printerId + ".bluetooth").apply();
    }

    public void insertPortParam(int printerId, PortParameters parameters) {
        prefs.edit().putInt(printerId + ".type", parameters.getPortType())
                .putBoolean(printerId + ".open", parameters.getPortOpenState())
                .putString(printerId + ".bluetooth", parameters.getBluetoothAddr()).apply();
    }
}
