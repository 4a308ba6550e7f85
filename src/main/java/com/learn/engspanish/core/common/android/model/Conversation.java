package com.learn.engspanish.core.common.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import ei.a_2;

import parcel.ParcelableCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Conversation implements Serializable, Parcelable {

    // The shared creator picks this model by its index.
    public static final Parcelable.Creator<Conversation> CREATOR = new ParcelableCreator(23);

    public final int originalIndex;

    public String text;

    public String translation;

    public final String title;

    public final List listDataHeader;

    public final int iconPath;

    public final boolean isLocked;

    public Conversation(int originalIndex, String text, String translation, String title, ArrayList listDataHeader,
                        int iconPath, boolean isLocked) {
        a_2.i(text, "text");
        a_2.i(translation, "translation");
        this.text = text;
        this.translation = translation;
        this.iconPath = iconPath;
        this.listDataHeader = listDataHeader;
        this.title = title;
        this.originalIndex = originalIndex;
        this.isLocked = isLocked;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) other;
        return originalIndex == conversation.originalIndex && a_2.b(this.text, conversation.text) &&
                a_2.b(this.translation, conversation.translation) && a_2.b(this.title, conversation.title) &&
                a_2.b(this.listDataHeader, conversation.listDataHeader) && this.iconPath == conversation.iconPath &&
                this.isLocked == conversation.isLocked;
    }

    @Override
    public final int hashCode() {
        int output = ((((((this.originalIndex * 31) + this.text.hashCode()) * 31) + this.translation.hashCode()) * 31) +
                (this.title == null ? 0 : this.title.hashCode())) * 31;
        int hashCode = this.listDataHeader.hashCode();
        return (((output + hashCode) * 31) + this.iconPath) * 31 + (this.isLocked ? 1 : 0);
    }

    @Override
    public final String toString() {
        int originalIndex = this.originalIndex;
        String text = this.text;
        String translation = this.translation;
        String title = this.title;
        List listDataHeader = this.listDataHeader;
        int iconPath = this.iconPath;
        boolean isLocked = this.isLocked;
        StringBuilder sb2 = new StringBuilder("Conversation(originalIndex=");
        sb2.append(originalIndex);
        sb2.append(", text=");
        sb2.append(text);
        sb2.append(", translation=");
        sb2.append(translation);
        sb2.append(", title=");
        sb2.append(title);
        sb2.append(", listDataHeader=");
        sb2.append(listDataHeader);
        sb2.append(", iconPath=");
        sb2.append(iconPath);
        sb2.append(", isLocked=");
        sb2.append(isLocked);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        a_2.i(out, "out");
        out.writeInt(this.originalIndex);
        out.writeString(this.text);
        out.writeString(this.translation);
        out.writeString(this.title);
        List list = this.listDataHeader;
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ConversationSubItem) it.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.iconPath);
        out.writeInt(this.isLocked ? 1 : 0);
    }

}
