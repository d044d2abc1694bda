package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/** Routes of /api/PhoneBookPerson: the caller's own contacts, table phonebook_contact (personid, targetid). */
public class PhoneBookPerson {

    /** targetPersonId: adds the person to the caller's contacts. */
    public static JsonObject AddPhoneBookPersonByPersonIDOne(Req r) {
        if (Db.first("phonebook_contact", "personid", r.uid, "targetid", r.s("targetPersonId")) == null) {
            Db.insert("phonebook_contact", "id", Db.row("personid", r.uid, "targetid", r.s("targetPersonId")));
        }
        return ApiServer.ok(new ArrayList<JsonObject>());
    }

    /** personid: takes the person out of the caller's contacts. */
    public static JsonObject RemovePersonFromContactList(Req r) {
        Db.rows("phonebook_contact").removeAll(Db.find("phonebook_contact", "personid", r.uid, "targetid", r.s("personid")));
        return ApiServer.ok(new ArrayList<JsonObject>());
    }
}
