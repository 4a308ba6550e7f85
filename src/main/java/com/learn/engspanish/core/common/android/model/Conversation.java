/*
 * Holds one conversation entry (an index, text, translation, title, a list of sub items, an int
 * icon value and a locked flag) and can be passed as an Android Parcel or by Java serialization.
 * writeToParcel and CREATOR must use the same field order: index, three strings, sub-item count,
 * each sub item, icon, then the lock flag. equals and hashCode both use all seven fields, so two
 * entries match only when every field matches.
 */
package com.learn.engspanish.core.common.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Conversation implements Serializable, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * every field after the change.
     */
    public static final Parcelable.Creator<Conversation> CREATOR = new Parcelable.Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            int originalIndex = in.readInt();
            String text = in.readString();
            String translation = in.readString();
            String title = in.readString();
            int size = in.readInt();
            // The count is read first so the loop knows how many sub items follow; a count of zero
            // gives an empty list.
            ArrayList<ConversationSubItem> listDataHeader = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each sub item is decoded by ConversationSubItem's own CREATOR, which reads one
                // string and one string list.
                listDataHeader.add(ConversationSubItem.CREATOR.createFromParcel(in));
            }
            // Java evaluates arguments left to right, so iconPath is read before the lock flag,
            // matching the write order; any nonzero int becomes true.
            return new Conversation(originalIndex, text, translation, title, listDataHeader, in.readInt(), in.readInt() != 0);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    public final int originalIndex;

    public String text;

    public String translation;

    public final String title;

    /**
     * Must be non-null: hashCode and writeToParcel call methods on it with no null check.
     */
    public final List<ConversationSubItem> listDataHeader;

    public final int iconPath;

    public final boolean isLocked;

    public Conversation(int originalIndex, String text, String translation, String title, ArrayList<ConversationSubItem> listDataHeader,
                        int iconPath, boolean isLocked) {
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
        return originalIndex == conversation.originalIndex && Intrinsics.areEqual(this.text, conversation.text) &&
                Intrinsics.areEqual(this.translation, conversation.translation) && Intrinsics.areEqual(this.title, conversation.title) &&
                Intrinsics.areEqual(this.listDataHeader, conversation.listDataHeader) && this.iconPath == conversation.iconPath &&
                this.isLocked == conversation.isLocked;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme, so the field order changes the result, and a null
        // string adds 0.
        int output = ((((((this.originalIndex * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31) +
                (this.translation == null ? 0 : this.translation.hashCode())) * 31) +
                (this.title == null ? 0 : this.title.hashCode())) * 31;
        int hashCode = this.listDataHeader.hashCode();
        // The lock flag adds 1 or 0 in the last step.
        return (((output + hashCode) * 31) + this.iconPath) * 31 + (this.isLocked ? 1 : 0);
    }

    @Override
    public final String toString() {
        int originalIndex = this.originalIndex;
        String text = this.text;
        String translation = this.translation;
        String title = this.title;
        List<ConversationSubItem> listDataHeader = this.listDataHeader;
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
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.originalIndex);
        out.writeString(this.text);
        out.writeString(this.translation);
        out.writeString(this.title);
        List<ConversationSubItem> list = this.listDataHeader;
        // The size goes first so the reader can rebuild the list, for example 2 followed by two
        // encoded sub items.
        out.writeInt(list.size());
        Iterator<ConversationSubItem> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        out.writeInt(this.iconPath);
        // Stored as 1 or 0 because the reader turns it back into a boolean by comparing with zero.
        out.writeInt(this.isLocked ? 1 : 0);
    }

}
