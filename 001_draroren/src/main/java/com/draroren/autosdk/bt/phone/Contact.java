/*
 * Holds a name and a number, with no setters, and lets the pair cross process boundaries as a
 * Parcelable by writing both strings in a fixed order that CREATOR reads back in that same order.
 */
package com.draroren.autosdk.bt.phone;

import android.os.Parcel;
import android.os.Parcelable;

public class Contact implements Parcelable {
    private String name;
    private String number;

    public Contact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return this.name;
    }

    public String getNumber() {
        return this.number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.number);
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        public Contact createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readString becomes name and the
            // second becomes number, matching writeToParcel; reordering either side would swap the
            // two fields.
            return new Contact(source.readString(), source.readString());
        }

        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
