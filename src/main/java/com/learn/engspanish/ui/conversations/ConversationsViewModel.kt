/*
 * Builds the list of conversation topics for the conversations screen off the main thread and
 * publishes it as LiveData, and passes a picked conversation on as an event. prepareData walks
 * every country phrase by index. For each index it builds a menu from a matching pair of menu and
 * sub-menu phrase arrays, sets the two titles by the chosen language and computes a lock flag from
 * the subscription and stored preferences. When the device is offline it drops topics that
 * preferences mark locked. selectConversation does not depend on prepareData and only forwards the
 * value it receives.
 */
package com.learn.engspanish.ui.conversations

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.core.common.android.model.Conversation
import com.learn.engspanish.core.common.android.model.ConversationSubItem
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.engspanish.ui.conversations.data.COArrayContainer
import com.learn.subscription.SubscriptionRepository
import app.common.ConnectivityChecker
import app.common.PreferencesManager
import app.common.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.util.getDrawableId as getIconId

/**
 * The context is used only inside prepareData, to read preferences, check connectivity and look up
 * topic icons by name.
 */
class ConversationsViewModel(
    logEventUseCase: LogEventUseCase, private val context: Context,
    private val subscriptionRepository: SubscriptionRepository
) : BaseLogViewModel(logEventUseCase) {

    /**
     * Only prepareData writes this, and it uses postValue because it runs on an IO thread.
     */
    private val conversationsData = MutableLiveData<List<Conversation>>()
    /**
     * Read-only view for observers; it stays unset until the first prepareData call completes
     * without an exception.
     */
    val conversations: LiveData<List<Conversation>> get() = conversationsData

    /**
     * Each selection is wrapped in a new SingleEvent instance, so picking the same conversation
     * twice still posts a distinct value.
     */
    private val _conversationEvent = MutableLiveData<SingleEvent<Conversation>>()
    val conversationEvent: LiveData<SingleEvent<Conversation>> get() = _conversationEvent
    /**
     * postValue can be called from any thread, but if several selections are posted before the
     * main thread runs, observers see only the last one.
     */
    fun selectConversation(conversation: Conversation) {
        _conversationEvent.postValue(SingleEvent(conversation))
    }

    /**
     * When selectedLanguage is "es", the first line of each title becomes text and the second
     * becomes translation; any other value swaps them. Each call rebuilds and reposts the whole
     * list. If calls overlap, whichever finishes last sets the value.
     */
    fun prepareData(selectedLanguage: String) {
        viewModelScope.launch {
            // Preferences, connectivity and resource lookups run here on the IO dispatcher, not
            // the main thread.
            withContext(Dispatchers.IO) {
                // The list is posted only after the loop ends, so any exception inside leaves
                // conversations as it was, with no partial list.
                try {
                    val mPreferences = PreferencesManager.getInstance(context)
                    // Connectivity is read once at the start, so a change during the build does
                    // not affect which topics are filtered.
                    val isConnected = ConnectivityChecker.isConnected(context)
                    val list = ArrayList<Conversation>()

                    // The number of topics comes from the country phrases. Index i serves as the
                    // conversation id, the icon name suffix and the preference lock key.
                    for (i in COArrayContainer.getCountryPhrases().indices) {
                        val menu: ArrayList<ConversationSubItem> = ArrayList()

                        // Index i reads the arrays numbered i + 1. For example, i = 3 uses
                        // getMenu4Phrases and getSubMenu4Phrases. Only indices 0 to 14 have their
                        // own arrays; any later index gets a single default ConversationSubItem.
                        when (i) {
                            0 -> {
                                // The loop counts over the menu array but also indexes the
                                // sub-menu array with j. Each SubMenuN must therefore have at
                                // least as many entries as MenuN, or the lookup throws and nothing
                                // is posted.
                                for (j in COArrayContainer.getMenu1Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu1Phrases()[j]
                                        // toMutableList makes a new list, so changes to a
                                        // sub-item's child do not touch the container's data.
                                        child =
                                            COArrayContainer.getSubMenu1Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            // Same pattern as index 0, with the second menu and sub-menu arrays.
                            // The remaining branches up to index 14 follow it with their own
                            // numbered pair.
                            1 -> {
                                for (j in COArrayContainer.getMenu2Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu2Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu2Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            2 -> {
                                for (j in COArrayContainer.getMenu3Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu3Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu3Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            3 -> {
                                for (j in COArrayContainer.getMenu4Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu4Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu4Phrases()[j].toMutableList()
                                    }

                                    menu.add(itemClass)
                                }
                            }

                            4 -> {
                                for (j in COArrayContainer.getMenu5Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu5Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu5Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            5 -> {
                                for (j in COArrayContainer.getMenu6Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu6Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu6Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            // The menu arrays are re-fetched from COArrayContainer on every pass
                            // of j, as in every branch.
                            6 -> {
                                for (j in COArrayContainer.getMenu7Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu7Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu7Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            7 -> {
                                for (j in COArrayContainer.getMenu8Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu8Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu8Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            8 -> {
                                for (j in COArrayContainer.getMenu9Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu9Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu9Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            9 -> {
                                for (j in COArrayContainer.getMenu10Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu10Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu10Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            10 -> {
                                for (j in COArrayContainer.getMenu11Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu11Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu11Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            11 -> {
                                for (j in COArrayContainer.getMenu12Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu12Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu12Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            12 -> {
                                for (j in COArrayContainer.getMenu13Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu13Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu13Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            13 -> {
                                for (j in COArrayContainer.getMenu14Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu14Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu14Phrases()[j].toMutableList()
                                    }
                                    menu.add(itemClass)
                                }
                            }

                            // This is the last index with its own data. A sixteenth country phrase
                            // would fall through to the default single-item menu unless a branch
                            // is added here.
                            14 -> {
                                for (j in COArrayContainer.getMenu15Phrases().indices) {
                                    val itemClass = ConversationSubItem().apply {
                                        state = COArrayContainer.getMenu15Phrases()[j]
                                        child =
                                            COArrayContainer.getSubMenu15Phrases()[j].toMutableList()
                                    }

                                    menu.add(itemClass)
                                }
                            }

                            else -> menu.add(ConversationSubItem())
                        }
                        // The lock flag is true only when the user is not subscribed and
                        // preferences mark index i locked, so subscribers always get false. The
                        // icon is looked up by the name "ic_co_" plus the index; for example, i =
                        // 2 gives "ic_co_2".
                        val conv =
                            Conversation(
                                i,
                                null,
                                null,
                                COArrayContainer.getCountryPhrases()[i],
                                menu,
                                getIconId(context, "ic_co_$i"),
                                !subscriptionRepository.isSubscribed() && mPreferences.isConversationLocked(i)
                            )
                        // Each country phrase holds both languages, one per line
                        val convText = COArrayContainer.getCountryPhrases()[i].split("\n")
                        // Each country phrase needs at least two lines. One with no line break has
                        // no element at index 1, throws, is caught below, and the whole list is
                        // dropped.
                        if (convText.isNotEmpty()) {
                            val englishTitle = convText[0]
                            val spanishTitle = convText[1]
                            // Example: the phrase "Hello\nHola" with "es" gives text "Hello" and
                            // translation "Hola"; with any other language it gives text "Hola" and
                            // translation "Hello".
                            if (selectedLanguage == "es") {
                                conv.text = englishTitle
                                conv.translation = spanishTitle
                            } else {
                                conv.text = spanishTitle
                                conv.translation = englishTitle
                            }
                        }
                        // Online, every topic is kept. Offline, topics that preferences mark
                        // locked are dropped even for subscribers, whose lock flag is false.
                        // Dropped ids leave gaps: if i = 5 is removed, list position 5 holds id 6.
                        if (isConnected || !mPreferences.isConversationLocked(i)) {
                            list.add(conv)
                        }
                    }
                    // A single post after the loop means observers get the complete list at once,
                    // not one topic at a time.
                    conversationsData.postValue(list)
                } catch (e: Exception) {
                    // The failure is only logged. No empty list or error state is posted, so
                    // observers keep the previous value or none at all.
                    Logger2.d(e)
                }
            }
        }
    }
}
