/*
 * Holds a nullable state string and a non-null list of child strings, parceled as the string
 * followed by the list. CREATOR reads them back in that same order, and equals and hashCode use
 * both fields.
 */
package com.learn.engspanish.core.common.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationSubItem implements Serializable, Parcelable {

    public static final Parcelable.Creator<ConversationSubItem> CREATOR = new Parcelable.Creator<ConversationSubItem>() {
        @Override
        public ConversationSubItem createFromParcel(Parcel in) {
            // createStringArrayList reads back the list that writeStringList wrote after the state
            // string.
            return new ConversationSubItem(in.readString(), in.createStringArrayList());
        }

        @Override
        public ConversationSubItem[] newArray(int size) {
            return new ConversationSubItem[size];
        }
    };

    public String state;

    public List<String> child;

    public ConversationSubItem() {
        // The default is a null state with an empty Kotlin list, so child is never null.
        this(null, CollectionsKt.emptyList());
    }

    public ConversationSubItem(String state, List<String> child) {
        // Throws if child is null, which keeps hashCode and writeToParcel from failing later on a
        // null list.
        Intrinsics.checkNotNullParameter(child, "child");
        this.state = state;
        this.child = child;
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
        if (!(other instanceof ConversationSubItem)) {
            return false;
        }
        ConversationSubItem conversationSubItem = (ConversationSubItem) other;
        return Intrinsics.areEqual(this.state, conversationSubItem.state) && Intrinsics.areEqual(this.child, conversationSubItem.child);
    }

    @Override
    public final int hashCode() {
        String str = this.state;
        // The child list hash plus 31 times the state hash; a null state adds 0.
        return this.child.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ConversationSubItem(state=" + this.state + ", child=" + this.child + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.state);
        out.writeStringList(this.child);
    }

}
