/*
 * Turns a category index into a list of word rows and publishes it to observers, and sends a named
 * analytics event when a quiz starts. Callers call setupData, which launches a coroutine on the IO
 * dispatcher. That coroutine reads three parallel arrays for the category from
 * VocabArrayContainer, builds one VocabModel per index and posts the finished list into vocabList.
 * The UI reads that list through vocabItems. startQuiz shares no state with setupData and only
 * passes fixed event names to the logEvent method it inherits from BaseLogViewModel.
 */
package com.learn.engspanish.ui.vocabulary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.VocabModel
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger

class VocabularyDetailsViewModel(
    logEventUseCase: LogEventUseCase,
) : BaseLogViewModel(logEventUseCase) {
    /**
     * Only setupData writes this field. It must use postValue because it runs on an IO thread, not
     * the main thread. The field starts with no value, so observers get nothing until the first
     * list is posted.
     */
    private val vocabList = MutableLiveData<List<VocabModel>>()
    /**
     * Exposes the list as read-only LiveData so that observers cannot replace it. Each observed
     * value is the whole list for one category, never a partial one.
     */
    val vocabItems: LiveData<List<VocabModel>>
        get() = vocabList


    // Only the first nine categories log a quiz start event.
    fun startQuiz(position: Int) {
        // The when has no else branch, so any other position, including negatives and 9 through
        // 19, does nothing and raises no error. For example, position 4 logs the animals event and
        // position 12 logs nothing. The event names are literal strings, so renaming one changes
        // the event that gets recorded.
        when (position) {
            0 -> logEvent("vocabulary_relations_quiz_start")
            1 -> logEvent("vocabulary_occupations_quiz_start")
            2 -> logEvent("vocabulary_cereals_quiz_start")
            3 -> logEvent("vocabulary_vegetables_quiz_start")
            4 -> logEvent("vocabulary_animals_quiz_start")
            5 -> logEvent("vocabulary_birds_quiz_start")
            6 -> logEvent("vocabulary_dresses_quiz_start")
            7 -> logEvent("vocabulary_body_quiz_start")
            8 -> logEvent("vocabulary_flowers_quiz_start")
        }
    }


    // Builds the word list of the chosen category off the main thread.
    fun setupData(categoryIndex: Int) {
        // viewModelScope cancels the coroutine when the ViewModel is cleared. Each call launches
        // its own coroutine, so overlapping calls each post a list and observers keep whichever
        // list was posted last.
        viewModelScope.launch {
            // The row building runs on the IO dispatcher, so the caller's thread returns at once.
            // This is also why the result has to go through postValue below.
            withContext(Dispatchers.IO) {
                try {
                    // A new list is made on every call, so a list that was already posted is never
                    // changed afterwards.
                    val list = mutableListOf<VocabModel>()
                    // The index picks the array set whose number is one higher: index 3 reads the
                    // item4 arrays and index 19 reads the item20 arrays. Any index outside 0 to 19
                    // matches no branch. The empty list is then still posted, which replaces
                    // whatever observers showed before.
                    when (categoryIndex) {
                        0 -> {
                            // The loop length comes only from the menu1 array, and menu2 and menu3
                            // are read at the same i. Both must therefore be at least as long as
                            // menu1. For example, if menu1 has 5 entries and menu2 has 4, i = 4
                            // throws, the catch logs the error and nothing is posted.
                            for (i in 0 until VocabArrayContainer.item1_menu1.size) {
                                // Each row gets its own VocabModel, so the rows share no object
                                // with one another.
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item1_menu1[i]
                                item.menu2 = VocabArrayContainer.item1_menu2[i]
                                item.menu3 = VocabArrayContainer.item1_menu3[i]
                                list.add(item)
                            }
                        }

                        // Index 1 follows the same pattern as every other branch: same loop, same
                        // three-field copy, only the array set number changes.
                        1 -> {
                            for (i in 0 until VocabArrayContainer.item2_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item2_menu1[i]
                                item.menu2 = VocabArrayContainer.item2_menu2[i]
                                item.menu3 = VocabArrayContainer.item2_menu3[i]
                                list.add(item)
                            }
                        }

                        2 -> {
                            for (i in 0 until VocabArrayContainer.item3_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item3_menu1[i]
                                item.menu2 = VocabArrayContainer.item3_menu2[i]
                                item.menu3 = VocabArrayContainer.item3_menu3[i]
                                list.add(item)
                            }
                        }

                        3 -> {
                            for (i in 0 until VocabArrayContainer.item4_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item4_menu1[i]
                                item.menu2 = VocabArrayContainer.item4_menu2[i]
                                item.menu3 = VocabArrayContainer.item4_menu3[i]
                                list.add(item)
                            }
                        }

                        4 -> {
                            for (i in 0 until VocabArrayContainer.item5_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item5_menu1[i]
                                item.menu2 = VocabArrayContainer.item5_menu2[i]
                                item.menu3 = VocabArrayContainer.item5_menu3[i]
                                list.add(item)
                            }
                        }

                        5 -> {
                            for (i in 0 until VocabArrayContainer.item6_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item6_menu1[i]
                                item.menu2 = VocabArrayContainer.item6_menu2[i]
                                item.menu3 = VocabArrayContainer.item6_menu3[i]
                                list.add(item)
                            }
                        }

                        6 -> {
                            for (i in 0 until VocabArrayContainer.item7_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item7_menu1[i]
                                item.menu2 = VocabArrayContainer.item7_menu2[i]
                                item.menu3 = VocabArrayContainer.item7_menu3[i]
                                list.add(item)
                            }
                        }

                        7 -> {
                            for (i in 0 until VocabArrayContainer.item8_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item8_menu1[i]
                                item.menu2 = VocabArrayContainer.item8_menu2[i]
                                item.menu3 = VocabArrayContainer.item8_menu3[i]
                                list.add(item)
                            }
                        }

                        8 -> {
                            for (i in 0 until VocabArrayContainer.item9_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item9_menu1[i]
                                item.menu2 = VocabArrayContainer.item9_menu2[i]
                                item.menu3 = VocabArrayContainer.item9_menu3[i]
                                list.add(item)
                            }
                        }

                        // Indexes 9 and up still build a word list here, even though startQuiz
                        // logs no event for those positions.
                        9 -> {
                            for (i in 0 until VocabArrayContainer.item10_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item10_menu1[i]
                                item.menu2 = VocabArrayContainer.item10_menu2[i]
                                item.menu3 = VocabArrayContainer.item10_menu3[i]
                                list.add(item)
                            }
                        }

                        // Index 10 reads the item11 arrays. The length rule from the first branch
                        // holds for each set separately.
                        10 -> {
                            for (i in 0 until VocabArrayContainer.item11_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item11_menu1[i]
                                item.menu2 = VocabArrayContainer.item11_menu2[i]
                                item.menu3 = VocabArrayContainer.item11_menu3[i]
                                list.add(item)
                            }
                        }

                        11 -> {
                            for (i in 0 until VocabArrayContainer.item12_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item12_menu1[i]
                                item.menu2 = VocabArrayContainer.item12_menu2[i]
                                item.menu3 = VocabArrayContainer.item12_menu3[i]
                                list.add(item)
                            }
                        }

                        12 -> {
                            for (i in 0 until VocabArrayContainer.item13_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item13_menu1[i]
                                item.menu2 = VocabArrayContainer.item13_menu2[i]
                                item.menu3 = VocabArrayContainer.item13_menu3[i]
                                list.add(item)
                            }
                        }

                        13 -> {
                            for (i in 0 until VocabArrayContainer.item14_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item14_menu1[i]
                                item.menu2 = VocabArrayContainer.item14_menu2[i]
                                item.menu3 = VocabArrayContainer.item14_menu3[i]
                                list.add(item)
                            }
                        }

                        14 -> {
                            for (i in 0 until VocabArrayContainer.item15_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item15_menu1[i]
                                item.menu2 = VocabArrayContainer.item15_menu2[i]
                                item.menu3 = VocabArrayContainer.item15_menu3[i]
                                list.add(item)
                            }
                        }

                        15 -> {
                            for (i in 0 until VocabArrayContainer.item16_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item16_menu1[i]
                                item.menu2 = VocabArrayContainer.item16_menu2[i]
                                item.menu3 = VocabArrayContainer.item16_menu3[i]
                                list.add(item)
                            }
                        }

                        16 -> {
                            for (i in 0 until VocabArrayContainer.item17_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item17_menu1[i]
                                item.menu2 = VocabArrayContainer.item17_menu2[i]
                                item.menu3 = VocabArrayContainer.item17_menu3[i]
                                list.add(item)
                            }
                        }

                        17 -> {
                            for (i in 0 until VocabArrayContainer.item18_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item18_menu1[i]
                                item.menu2 = VocabArrayContainer.item18_menu2[i]
                                item.menu3 = VocabArrayContainer.item18_menu3[i]
                                list.add(item)
                            }
                        }

                        18 -> {
                            for (i in 0 until VocabArrayContainer.item19_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item19_menu1[i]
                                item.menu2 = VocabArrayContainer.item19_menu2[i]
                                item.menu3 = VocabArrayContainer.item19_menu3[i]
                                list.add(item)
                            }
                        }

                        // This is the last branch. Supporting a 21st category means adding a
                        // branch here that reads its own three arrays. startQuiz is a separate
                        // method and needs its own change if the new category should log an event.
                        19 -> {
                            for (i in 0 until VocabArrayContainer.item20_menu1.size) {
                                val item = VocabModel()
                                item.menu1 = VocabArrayContainer.item20_menu1[i]
                                item.menu2 = VocabArrayContainer.item20_menu2[i]
                                item.menu3 = VocabArrayContainer.item20_menu3[i]
                                list.add(item)
                            }
                        }
                    }

                    // This line is reached only if every row was built without an exception, so
                    // observers never get a half-filled list. postValue delivers the list on the
                    // main thread. If several posts happen before that thread runs, only the last
                    // one is delivered.
                    vocabList.postValue(list)
                } catch (ex: Exception) {
                    // Any exception thrown while building the list ends up here. It is passed to
                    // Logger, which is Logger2 under an alias, and nothing is posted, so
                    // vocabItems keeps its previous value. The exception does not reach the caller
                    // or the coroutine scope.
                    Logger.log(ex)
                }
            }
        }
    }
}
