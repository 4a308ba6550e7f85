/*
 * Builds the list of four-option multiple-choice items for an exam screen and publishes it through
 * LiveData. setupData runs on the IO dispatcher inside viewModelScope. It chooses between the
 * VocabArrayContainer path and the ArrayContainer path using the stored language preference or the
 * system locale. It then fills DataModel objects, shuffles them and posts the list to examData,
 * which observers read through data. Each call starts a new coroutine and replaces the posted
 * list, and any exception while building it is logged with Logger2, leaving the previous value in
 * place.
 */
package com.learn.engspanish.ui.exam

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.DataModel
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.engspanish.ui.exam.data.ArrayContainer
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import app.common.PreferencesManager
import logging.Logger2

/**
 * Holds the exam item list for one screen; context is used only to reach PreferencesManager.
 */
class ExamDetailViewModel constructor(
    logEventUseCase: LogEventUseCase,
    private val context: Context,
) :
     BaseLogViewModel(logEventUseCase) {
    /**
     * Written only from setupData via postValue and exposed read-only through data, so observers
     * cannot change it.
     */
    private val examData = MutableLiveData<List<DataModel>>()


    val data: LiveData<List<DataModel>>
        get() = examData


    /**
     * vocabulary is the caller's choice of path. category selects one of 20 VocabArrayContainer
     * pairs (0 to 19), and any other category on the vocabulary path leaves both lists empty, so
     * an empty list is posted.
     */
    fun setupData(vocabulary: Boolean, category:Int) {
        viewModelScope.launch {
            // The array copying and random picks run off the main thread, which is why the result
            // is sent with postValue rather than assigned.
            withContext(Dispatchers.IO) {
                try {
                    val data = ArrayList<DataModel>()
                    var useVocabulary = vocabulary
                    val selectedLanguage = PreferencesManager.getInstance(context).selectedLanguage
                    // A stored language of es forces the vocabulary path whatever the vocabulary
                    // argument says; any other non-empty stored value keeps the argument as given.
                    if (!selectedLanguage.isNullOrEmpty()) {
                        if (PreferencesManager.getInstance(context).selectedLanguage == "es") {
                            useVocabulary = true
                        }
                    } else {
                        // With no stored language, the system locale decides; for example, a
                        // device set to es uses the vocabulary path even when vocabulary is false.
                        if(Resources.getSystem().configuration.locale.language=="es"){
                            useVocabulary=true
                        }
                    }
                    // On the vocabulary path, wrong options are picked at random from the same
                    // category's answer list.
                    if (useVocabulary) {
                        var questions = ArrayList<String>()
                        var options = ArrayList<String>()
                        when (category) {
                            0 -> {
                                // The menu3 array of the chosen pair supplies the prompts and the
                                // menu1 array the answers. options[i] is read as the answer to
                                // questions[i], so options must be at least as long as questions.
                                questions = VocabArrayContainer.item1_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item1_menu1.toCollection(ArrayList())
                            }
                            1 -> {
                                questions = VocabArrayContainer.item2_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item2_menu1.toCollection(ArrayList())
                            }
                            2 -> {
                                questions = VocabArrayContainer.item3_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item3_menu1.toCollection(ArrayList())
                            }
                            3 -> {
                                questions = VocabArrayContainer.item4_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item4_menu1.toCollection(ArrayList())
                            }
                            4 -> {
                                questions = VocabArrayContainer.item5_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item5_menu1.toCollection(ArrayList())
                            }
                            5 -> {
                                questions = VocabArrayContainer.item6_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item6_menu1.toCollection(ArrayList())
                            }
                            6 -> {
                                questions = VocabArrayContainer.item7_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item7_menu1.toCollection(ArrayList())
                            }
                            7 -> {
                                questions = VocabArrayContainer.item8_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item8_menu1.toCollection(ArrayList())
                            }
                            8 -> {
                                questions = VocabArrayContainer.item9_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item9_menu1.toCollection(ArrayList())
                            }
                            9 -> {
                                questions = VocabArrayContainer.item10_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item10_menu1.toCollection(ArrayList())
                            }
                            10 -> {
                                questions = VocabArrayContainer.item11_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item11_menu1.toCollection(ArrayList())
                            }
                            11 -> {
                                questions = VocabArrayContainer.item12_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item12_menu1.toCollection(ArrayList())
                            }
                            12 -> {
                                questions = VocabArrayContainer.item13_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item13_menu1.toCollection(ArrayList())
                            }
                            13 -> {
                                questions = VocabArrayContainer.item14_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item14_menu1.toCollection(ArrayList())
                            }
                            14 -> {
                                questions = VocabArrayContainer.item15_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item15_menu1.toCollection(ArrayList())
                            }
                            15 -> {
                                questions = VocabArrayContainer.item16_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item16_menu1.toCollection(ArrayList())
                            }
                            16 -> {
                                questions = VocabArrayContainer.item17_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item17_menu1.toCollection(ArrayList())
                            }
                            17 -> {
                                questions = VocabArrayContainer.item18_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item18_menu1.toCollection(ArrayList())
                            }
                            18 -> {
                                questions = VocabArrayContainer.item19_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item19_menu1.toCollection(ArrayList())
                            }
                            19 -> {
                                questions = VocabArrayContainer.item20_menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item20_menu1.toCollection(ArrayList())
                            }
                        }

                        // One item per question, in array order until the final shuffle.
                        for (i in questions.indices) {
                            val dataModel = DataModel()
                            // The 1-based slot (1 to 4) where the right answer will be placed; it
                            // is stored later via setMCorrectAnswer.
                            val correctAnswer: Int = (1..4).random()
                            // Distractor indices are drawn from 0 to size-2, so index size-1 is
                            // reached only through the bumps below. With a single question this
                            // range is empty, random() on an empty range throws, and control goes
                            // to the catch block.
                            var option1 = (0 until questions.size - 1).random()
                            var option2 = (0 until questions.size - 1).random()
                            var option3 = (0 until questions.size - 1).random()
                            // Moves a distractor off the question's own index by one step; for
                            // example, with 5 questions and i = 2, a draw of 2 becomes 3.
                            if (option1 == i) {
                                option1++
                            }
                            if (option2 == i) {
                                option2++
                            }
                            if (option3 == i) {
                                option3++
                            }
                            // Duplicate distractor indices get one redraw each, and the redraw is
                            // not checked again against i or the other picks.
                            if (option2 == option1) {
                                option2 = (0 until questions.size - 1).random()
                            }
                            if (option3 == option2) {
                                option3 = (0 until questions.size - 1).random()
                            }
                            dataModel.setMquestion(questions[i])
                            // Also steps past a distractor whose text equals the correct answer's
                            // text, as when two entries in options hold the same word; this is a
                            // single step with no further check.
                            if (options[i] == options[option1]) {
                                option1++
                            }
                            if (options[i] == options[option2]) {
                                option2++
                            }
                            if (options[i] == options[option3]) {
                                option3++
                            }
                            // The correct answer goes into the slot numbered correctAnswer, and
                            // the three distractors fill the remaining slots in the order option1,
                            // option2, option3. For example, correctAnswer = 3 gives slots 1, 2
                            // and 4 to option1, option2 and option3.
                            when (correctAnswer) {
                                1 -> {
                                    dataModel.setOption1(options[i])
                                    dataModel.setOption2(options[option1])
                                    dataModel.setOption3(options[option2])
                                    dataModel.setOption4(options[option3])
                                }
                                2 -> {
                                    dataModel.setOption2(options[i])
                                    dataModel.setOption1(options[option1])
                                    dataModel.setOption3(options[option2])
                                    dataModel.setOption4(options[option3])
                                }
                                3 -> {
                                    dataModel.setOption3(options[i])
                                    dataModel.setOption1(options[option1])
                                    dataModel.setOption2(options[option2])
                                    dataModel.setOption4(options[option3])
                                }
                                else -> {
                                    dataModel.setOption4(options[i])
                                    dataModel.setOption1(options[option1])
                                    dataModel.setOption2(options[option2])
                                    dataModel.setOption3(options[option3])
                                }
                            }
                            dataModel.setMCorrectAnswer(correctAnswer)
                            data.add(dataModel)
                        }
                    } else {
                        // On the fixed item set, question, four options and correct slot all come
                        // from parallel ArrayContainer arrays at the same index, with no per-item
                        // randomisation. Every array must be at least as long as mQuestion.
                        val english = ArrayContainer.mQuestion
                        val spanish1 = ArrayContainer.option1
                        val spanish2 = ArrayContainer.option2
                        val spanish3 = ArrayContainer.option3
                        val spanish4 = ArrayContainer.option4
                        val correctAnswer = ArrayContainer.mCorrectAnswer

                        for (i in english.indices) {
                            val dataModel = DataModel()
                            dataModel.setMquestion(english[i])
                            dataModel.setOption1(spanish1[i])
                            dataModel.setOption2(spanish2[i])
                            dataModel.setOption3(spanish3[i])
                            dataModel.setOption4(spanish4[i])
                            dataModel.setMCorrectAnswer(correctAnswer[i])
                            data.add(dataModel)
                        }
                    }
                    // Shuffles only the order of items; within each item the option slots keep the
                    // positions set above.
                    data.shuffle()
                    // postValue hands the list to the main thread; if several posts happen before
                    // it runs, observers see only the last one.
                    examData.postValue(data)
                } catch (e: Exception) {
                    // Any exception thrown while building the list is logged here and nothing is
                    // posted, so observers keep the earlier list, or have none yet.
                    Logger2.d(e)
                }
            }
        }

    }
}
