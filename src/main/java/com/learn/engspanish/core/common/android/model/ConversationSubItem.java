package com.learn.engspanish.core.common.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import ei.a_2;

import parcel.ParcelableCreator;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ConversationSubItem implements Serializable, Parcelable {

    // The shared creator picks this model by its index.
    public static final Parcelable.Creator<ConversationSubItem> CREATOR = new ParcelableCreator(24);

    public String state;

    public List child;

    public ConversationSubItem() {
        this(null, EmptyList.INSTANCE);
    }

    public ConversationSubItem(String state, List child) {
        a_2.i(child, "child");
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
        return a_2.b(this.state, conversationSubItem.state) && a_2.b(this.child, conversationSubItem.child);
    }

    @Override
    public final int hashCode() {
        String str = this.state;
        return this.child.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ConversationSubItem(state=" + this.state + ", child=" + this.child + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        a_2.i(out, "out");
        out.writeString(this.state);
        out.writeStringList(this.child);
    }

}
