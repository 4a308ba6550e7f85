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
import app.common.LiveDataHolder
import app.common.PreferencesManager
import logging.Logger2

class ExamDetailViewModel constructor(
    logEventUseCase: LogEventUseCase,
    private val context: Context,
) :
     BaseLogViewModel(logEventUseCase) {
    private val examData = LiveDataHolder<List<DataModel>>()


    val data: LiveData<List<DataModel>>
        get() = examData


    fun setupData(englishToSpanish: Boolean, item:Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val data = ArrayList<DataModel>()
                    var englishToSpanish1 = englishToSpanish
                    val selectedLanguage = PreferencesManager.getInstance(context).selectedLanguage2
                    if (!selectedLanguage.isNullOrEmpty()) {
                        if (PreferencesManager.getInstance(context).selectedLanguage2 == "es") {
                            englishToSpanish1 = true
                        }
                    } else {
                        if(Resources.getSystem().configuration.locale.language=="es"){
                            englishToSpanish1=true
                        }
                    }
                    if (englishToSpanish1) {
                        var questions = ArrayList<String>()
                        var options = ArrayList<String>()
                        when (item) {
                            0 -> {
                                questions = VocabArrayContainer.item1Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item1Menu1.toCollection(ArrayList())
                            }
                            1 -> {
                                questions = VocabArrayContainer.item2Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item2Menu1.toCollection(ArrayList())
                            }
                            2 -> {
                                questions = VocabArrayContainer.item3Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item3Menu1.toCollection(ArrayList())
                            }
                            3 -> {
                                questions = VocabArrayContainer.item4Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item4Menu1.toCollection(ArrayList())
                            }
                            4 -> {
                                questions = VocabArrayContainer.item5Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item5Menu1.toCollection(ArrayList())
                            }
                            5 -> {
                                questions = VocabArrayContainer.item6Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item6Menu1.toCollection(ArrayList())
                            }
                            6 -> {
                                questions = VocabArrayContainer.item7Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item7Menu1.toCollection(ArrayList())
                            }
                            7 -> {
                                questions = VocabArrayContainer.item8Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item8Menu1.toCollection(ArrayList())
                            }
                            8 -> {
                                questions = VocabArrayContainer.item9Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item9Menu1.toCollection(ArrayList())
                            }
                            9 -> {
                                questions = VocabArrayContainer.item10Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item10Menu1.toCollection(ArrayList())
                            }
                            10 -> {
                                questions = VocabArrayContainer.item11Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item11Menu1.toCollection(ArrayList())
                            }
                            11 -> {
                                questions = VocabArrayContainer.item12Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item12Menu1.toCollection(ArrayList())
                            }
                            12 -> {
                                questions = VocabArrayContainer.item13Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item13Menu1.toCollection(ArrayList())
                            }
                            13 -> {
                                questions = VocabArrayContainer.item14Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item14Menu1.toCollection(ArrayList())
                            }
                            14 -> {
                                questions = VocabArrayContainer.item15Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item15Menu1.toCollection(ArrayList())
                            }
                            15 -> {
                                questions = VocabArrayContainer.item16Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item16Menu1.toCollection(ArrayList())
                            }
                            16 -> {
                                questions = VocabArrayContainer.item17Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item17Menu1.toCollection(ArrayList())
                            }
                            17 -> {
                                questions = VocabArrayContainer.item18Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item18Menu1.toCollection(ArrayList())
                            }
                            18 -> {
                                questions = VocabArrayContainer.item19Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item19Menu1.toCollection(ArrayList())
                            }
                            19 -> {
                                questions = VocabArrayContainer.item20Menu3.toCollection(ArrayList())
                                options = VocabArrayContainer.item20Menu1.toCollection(ArrayList())
                            }
                        }

                        for (i in questions.indices) {
                            val dataModel = DataModel()
                            val correctAnswer: Int = (1..4).random()
                            var option1 = (0 until questions.size - 1).random()
                            var option2 = (0 until questions.size - 1).random()
                            var option3 = (0 until questions.size - 1).random()
                            if (option1 == i) {
                                option1++
                            }
                            if (option2 == i) {
                                option2++
                            }
                            if (option3 == i) {
                                option3++
                            }
                            if (option2 == option1) {
                                option2 = (0 until questions.size - 1).random()
                            }
                            if (option3 == option2) {
                                option3 = (0 until questions.size - 1).random()
                            }
                            dataModel.setMquestion(questions[i])
                            if (options[i] == options[option1]) {
                                option1++
                            }
                            if (options[i] == options[option2]) {
                                option2++
                            }
                            if (options[i] == options[option3]) {
                                option3++
                            }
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
                        val english = ArrayContainer.questions
                        val spanish1 = ArrayContainer.options1
                        val spanish2 = ArrayContainer.options2
                        val spanish3 = ArrayContainer.options3
                        val spanish4 = ArrayContainer.options4
                        val correctAnswer = ArrayContainer.correctAnswers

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
                    data.shuffle()
                    examData.postValue(data)
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
        }

    }
}
