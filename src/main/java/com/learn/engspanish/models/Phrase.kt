package com.learn.engspanish.models

data class Phrase(val parentId : Int, val en: String, val sp: String)
