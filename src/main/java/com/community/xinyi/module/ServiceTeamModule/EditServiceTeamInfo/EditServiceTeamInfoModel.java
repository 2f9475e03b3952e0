/*
 * Holds four editable team text fields: name, address, slogan and phone. The edit presenter reads
 * and writes them directly.
 */
package com.community.xinyi.module.ServiceTeamModule.EditServiceTeamInfo;

import com.dodola.rocoo.Hack;

public class EditServiceTeamInfoModel {

    public String teamName;
    public String teamAddress;
    public String teamSlogan;
    public String teamPhone;

    public EditServiceTeamInfoModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
