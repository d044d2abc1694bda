package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Routes of /api/Person: the person picker's lists (a company's persons, my contacts, my phone book groups). */
public class Person {

    /** companyId: the company's persons as UserModel rows. */
    public static JsonObject GetPersonByCompanyId(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Db.find("person", "companyid", r.s("companyId"))) {
            out.add(ZPhoneBookPerson.row(p));
        }
        return ApiServer.ok(out);
    }

    /** The caller's contacts (table phonebook_contact: personid the owner, targetpersonid the contact) as UserModel rows. */
    public static JsonObject GetMyPersonList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.find("phonebook_contact", "personid", r.uid)) {
            JsonObject p = Db.first("person", "personid", Db.str(c, "targetpersonid"));
            if (p != null) {
                out.add(ZPhoneBookPerson.row(p));
            }
        }
        return ApiServer.ok(out);
    }

    /** The caller's phone book groups as UserModel rows (groupid, groupname). */
    public static JsonObject GetMyPhoneBookGroup(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Db.find("phonebook_group", "personid", r.uid)) {
            out.add(Db.row("groupid", Db.str(g, "groupid"), "groupname", Db.str(g, "groupname")));
        }
        return ApiServer.ok(out);
    }

    /** groupId: the group's persons as UserModel rows. */
    public static JsonObject GetPersonByGroupId(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Db.find("phonebook_group_person", "groupid", r.s("groupId"))) {
            out.add(ZPhoneBookPerson.row(Db.first("person", "personid", Db.str(m, "personid"))));
        }
        return ApiServer.ok(out);
    }
}
