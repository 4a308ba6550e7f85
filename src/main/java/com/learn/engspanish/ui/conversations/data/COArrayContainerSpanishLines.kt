/*
 * Static Spanish text for the dialogue screens: Country2 lists the topic titles, and each Con
 * object returns one line of a dialogue as a one-element array, built fresh on each call. The
 * letters after "Con" pick the topic in title order (none for the first title, "a" for the second,
 * "b" for the third and so on), and the trailing number is the line's place in that dialogue,
 * counting from 1. In every topic the two speakers take turns, so odd numbers belong to whoever
 * speaks first and even numbers to the other.
 */
package com.learn.engspanish.ui.conversations.data

// The topic titles (English, then Spanish) and the Spanish lines, one object per line of each topic's
// English dialogue (COArrayContainerMenu<n>Closure2), speaker first, as COArrayContainer reads them.

internal object Country2 {
    /**
     * A new 15-element array on every call. Each entry is the English title, a newline, then the
     * Spanish title; e.g. index 0 is "Meeting Someone" over "Conociendo a alguien" for the Con
     * objects, and index 1 belongs to the Cona objects.
     */
    fun instance(): Array<String> = arrayOf(
        "Meeting Someone\nConociendo a alguien",
        "Asking for Directions\nPidiendo indicaciones",
        "Studying English\nEstudiando inglés",
        "Exams and Plans\nExámenes y planes",
        "A Wedding Invitation\nUna invitación de boda",
        "Leaving a Message\nDejando un mensaje",
        "The Weather\nEl clima",
        "At the Doctor's Office\nEn el consultorio médico",
        "Checking the Mail\nRevisando el correo",
        "Feeling Sick\nSintiéndose enfermo",
        "Meeting the Teacher\nConociendo al profesor",
        "Talking about School\nHablando de la escuela",
        "A Business Trip\nUn viaje de negocios",
        "Directions to a Party\nIndicaciones para una fiesta",
        "Making Plans\nHaciendo planes"
    )
}

// Meeting Someone
internal object Con1 { fun instance() = arrayOf("Mike:Hola.") }
/**
 * The reply to the opening greeting; with eleven lines the first speaker, on odd numbers, has six
 * of them, including the last.
 */
internal object Con2 { fun instance() = arrayOf("Sandy:Hola.") }
/**
 * The speakers use informal tú with each other throughout this topic; keep that register when
 * rewording.
 */
internal object Con3 { fun instance() = arrayOf("Mike:¿Cómo estás?") }
internal object Con4 { fun instance() = arrayOf("Sandy:Estoy bien. ¿Cómo estás tú?") }
/**
 * Everything after the speaker's colon is spoken text, here a statement and a question together in
 * one element.
 */
internal object Con5 { fun instance() = arrayOf("Mike:Bien. ¿Hablas inglés?") }
internal object Con6 { fun instance() = arrayOf("Sandy:Un poco. ¿Eres estadounidense?") }
/**
 * A one-word answer is still a full line with its speaker label.
 */
internal object Con7 { fun instance() = arrayOf("Mike:Sí.") }
internal object Con8 { fun instance() = arrayOf("Sandy:¿De dónde eres?") }
internal object Con9 { fun instance() = arrayOf("Mike:Soy de California.") }
/**
 * Answered by "Mucho gusto también" in the next line, so the two should be edited together.
 */
internal object Con10 { fun instance() = arrayOf("Sandy:Mucho gusto.") }
/**
 * Eleventh and last line of this topic; because lines pair with the English ones by number,
 * inserting one anywhere shifts every later pair.
 */
internal object Con11 { fun instance() = arrayOf("Mike:Mucho gusto también.") }

// Asking for Directions
internal object Cona1 { fun instance() = arrayOf("Amy:Hola Michael.") }
/**
 * The second speaker holds the even numbers, 2 through 14, and the first speaker the eight odd
 * ones, 1 through 15.
 */
internal object Cona2 { fun instance() = arrayOf("Michael:Hola Amy. ¿Qué tal?") }
/**
 * A statement and a question share this line; the opening ¿ marks where the question starts.
 */
internal object Cona3 { fun instance() = arrayOf("Amy:Estoy buscando el aeropuerto. ¿Puedes decirme cómo llegar?") }
internal object Cona4 { fun instance() = arrayOf("Michael:No, lo siento. No lo sé.") }
internal object Cona5 { fun instance() = arrayOf("Amy:Creo que puedo tomar el metro al aeropuerto. ¿Sabes dónde está el metro?") }
internal object Cona6 { fun instance() = arrayOf("Michael:Claro, está por allá.") }
internal object Cona7 { fun instance() = arrayOf("Amy:¿Dónde? No lo veo.") }
internal object Cona8 { fun instance() = arrayOf("Michael:Al otro lado de la calle.") }
internal object Cona9 { fun instance() = arrayOf("Amy:Ah, ya lo veo. Gracias.") }
internal object Cona10 { fun instance() = arrayOf("Michael:No hay problema.") }
/**
 * A standalone question, opened with ¿ and closed with ?, as Spanish punctuation requires.
 */
internal object Cona11 { fun instance() = arrayOf("Amy:¿Sabes si hay un baño por aquí?") }
internal object Cona12 { fun instance() = arrayOf("Michael:Sí, hay uno aquí. Está en la tienda.") }
internal object Cona13 { fun instance() = arrayOf("Amy:Gracias.") }
internal object Cona14 { fun instance() = arrayOf("Michael:Adiós.") }
/**
 * Fifteenth and last line: odd, so the first speaker closes.
 */
internal object Cona15 { fun instance() = arrayOf("Amy:Adiós, adiós.") }

// Studying English
internal object Conb1 { fun instance() = arrayOf("Rachel:Craig, ¿en qué trabajas?") }
/**
 * Sixteen lines here, so the second speaker, on even numbers, has the final word at Conb16.
 */
internal object Conb2 { fun instance() = arrayOf("Craig:Todavía soy estudiante.") }
internal object Conb3 { fun instance() = arrayOf("Rachel:¿A qué escuela vas?") }
internal object Conb4 { fun instance() = arrayOf("Craig:A la Universidad de Boston.") }
internal object Conb5 { fun instance() = arrayOf("Rachel:Es una buena escuela. ¿Qué estudias?") }
internal object Conb6 { fun instance() = arrayOf("Craig:Estudio inglés, matemáticas e historia. Mi especialidad es inglés.") }
internal object Conb7 { fun instance() = arrayOf("Rachel:¿Cuánto tiempo llevas estudiando inglés?") }
/**
 * A short answer to the question in the line before, Conb7.
 */
internal object Conb8 { fun instance() = arrayOf("Craig:Más de seis años.") }
internal object Conb9 { fun instance() = arrayOf("Rachel:Es mucho tiempo.") }
internal object Conb10 { fun instance() = arrayOf("Craig:Sí, empecé a aprender inglés cuando estaba en la secundaria.") }
internal object Conb11 { fun instance() = arrayOf("Rachel:Con razón tu inglés es tan bueno.") }
/**
 * The longest reply in this topic keeps its three sentences in one array element rather than
 * spreading them over several objects.
 */
internal object Conb12 { fun instance() = arrayOf("Craig:En realidad no es tan bueno. Puedo leer, pero no hablo muy bien. No he tenido muchas oportunidades de practicar.") }
internal object Conb13 { fun instance() = arrayOf("Rachel:Ya veo. Hablar con otras personas es muy importante.") }
internal object Conb14 { fun instance() = arrayOf("Craig:Sí, pero todavía no tengo muchos amigos aquí.") }
internal object Conb15 { fun instance() = arrayOf("Rachel:Esta noche hago una fiesta en mi apartamento. Deberías venir.") }
/**
 * Sixteenth and last line, the second speaker's.
 */
internal object Conb16 { fun instance() = arrayOf("Craig:Oh, gracias por invitarme. Me encantaría ir.") }

// Exams and Plans
internal object Conc1 { fun instance() = arrayOf("Shawn:Hola Kim.") }
/**
 * Seventeen lines in this topic: the first speaker has nine and the second eight.
 */
internal object Conc2 { fun instance() = arrayOf("Kim:Hola Shawn, me alegra verte de nuevo.") }
internal object Conc3 { fun instance() = arrayOf("Shawn:¿Cómo has estado?") }
internal object Conc4 { fun instance() = arrayOf("Kim:Bien, aunque anoche no dormí mucho. Me quedé despierta hasta las 2 de la mañana estudiando para un examen.") }
internal object Conc5 { fun instance() = arrayOf("Shawn:Yo también me desvelé anoche. El semestre casi termina. He tenido exámenes toda la semana.") }
internal object Conc6 { fun instance() = arrayOf("Kim:¿Vas a volver a California después de graduarte?") }
internal object Conc7 { fun instance() = arrayOf("Shawn:Creo que sí. Después de graduarme probablemente volveré a casa e intentaré conseguir un trabajo.") }
internal object Conc8 { fun instance() = arrayOf("Kim:¿Sabes dónde te gustaría trabajar?") }
internal object Conc9 { fun instance() = arrayOf("Shawn:Todavía no, pero quiero ser traductor de inglés.") }
/**
 * Feminine forms ("despierta" in Conc4, "traductora" here) match this even-numbered speaker; keep
 * gender agreement when editing.
 */
internal object Conc10 { fun instance() = arrayOf("Kim:Eso sería genial. A mí también me gustaría ser traductora, pero no creo que mi inglés sea suficientemente bueno.") }
internal object Conc11 { fun instance() = arrayOf("Shawn:No te preocupes por eso. Tu inglés es mejor que el de la mayoría de mis compañeros.") }
internal object Conc12 { fun instance() = arrayOf("Kim:Gracias. ¿Adónde vas ahora?") }
internal object Conc13 { fun instance() = arrayOf("Shawn:Voy a estudiar a la biblioteca. Mañana tengo un examen.") }
internal object Conc14 { fun instance() = arrayOf("Kim:Yo también. ¿Hasta qué hora está abierta la biblioteca?") }
/**
 * The time is written 11.30 with a dot, so the only colon in the line is the one after the
 * speaker.
 */
internal object Conc15 { fun instance() = arrayOf("Shawn:Creo que está abierta hasta las 11.30 de la noche.") }
internal object Conc16 { fun instance() = arrayOf("Kim:Bien, buena suerte.") }
/**
 * Seventeenth and last: odd, so the speaker who opened also closes.
 */
internal object Conc17 { fun instance() = arrayOf("Shawn:Tú también.") }

// A Wedding Invitation
internal object Cond1 { fun instance() = arrayOf("Angela:¿Hola?") }
/**
 * Fifteen lines; the caller introduces himself with "soy" and a name, the usual phone formula.
 */
internal object Cond2 { fun instance() = arrayOf("Dan:Hola Angela, soy Dan.") }
internal object Cond3 { fun instance() = arrayOf("Angela:Hola Dan. ¿Cómo estás?") }
internal object Cond4 { fun instance() = arrayOf("Dan:Bien.") }
internal object Cond5 { fun instance() = arrayOf("Angela:Te llamé ayer. ¿Recibiste mi mensaje?") }
/**
 * The long even-numbered reply holds three sentences in one element.
 */
internal object Cond6 { fun instance() = arrayOf("Dan:Sí, me estaba duchando cuando llamaste. Vi tu llamada e intenté devolvértela, pero creo que tu teléfono estaba apagado.") }
internal object Cond7 { fun instance() = arrayOf("Angela:No hay problema. Quería recordarte que mi amiga se casa la próxima semana. Todavía vas a venir a la boda conmigo, ¿verdad?") }
internal object Cond8 { fun instance() = arrayOf("Dan:Oh, ¿es la próxima semana?") }
internal object Cond9 { fun instance() = arrayOf("Angela:Sí. ¿Lo olvidaste?") }
internal object Cond10 { fun instance() = arrayOf("Dan:No, claro que no. Ya les compré un regalo.") }
internal object Cond11 { fun instance() = arrayOf("Angela:Qué bien. También quiero invitar a Megan. La próxima vez que la veas, ¿puedes decírselo de mi parte?") }
internal object Cond12 { fun instance() = arrayOf("Dan:Claro. ¿Ella conoce a tu amiga?") }
internal object Cond13 { fun instance() = arrayOf("Angela:Sí, creo que fueron a la misma universidad o algo así. No estoy segura de cómo se conocen.") }
internal object Cond14 { fun instance() = arrayOf("Dan:¿Vamos a ir todos juntos en coche?") }
/**
 * Fifteenth and last, back to the first speaker.
 */
internal object Cond15 { fun instance() = arrayOf("Angela:Sí. Primero te recojo a ti y luego vamos por Megan.") }

// Leaving a Message
internal object Cone1 { fun instance() = arrayOf("Laura:¿Hola?") }
internal object Cone2 { fun instance() = arrayOf("Jack:Hola, ¿está Heather, por favor?") }
/**
 * Formal usted while the caller is a stranger, e.g. "tiene el número equivocado".
 */
internal object Cone3 { fun instance() = arrayOf("Laura:Lo siento, creo que tiene el número equivocado.") }
internal object Cone4 { fun instance() = arrayOf("Jack:¿Es el 555-555-0100?") }
internal object Cone5 { fun instance() = arrayOf("Laura:Sí. ¿A quién busca?") }
internal object Cone6 { fun instance() = arrayOf("Jack:A Heather Johnson.") }
/**
 * The longest line here, an apology and an explanation in three sentences.
 */
internal object Cone7 { fun instance() = arrayOf("Laura:Oh, pensé que dijo Laura. Disculpe. Este es el número correcto, pero Heather no está en este momento.") }
internal object Cone8 { fun instance() = arrayOf("Jack:¿Sabe adónde fue?") }
internal object Cone9 { fun instance() = arrayOf("Laura:Fue a la tienda a comprar comida. ¿Quiere dejar un mensaje?") }
internal object Cone10 { fun instance() = arrayOf("Jack:Sí, ¿podría decirle que llamó Eric Martin?") }
/**
 * From here both switch to tú ("Te conocí", later "llamaste") once they recognize each other; keep
 * that shift when editing nearby lines.
 */
internal object Cone11 { fun instance() = arrayOf("Laura:Hola Eric, soy Kathy, su compañera de piso. Te conocí hace un par de meses en la fiesta de Navidad.") }
internal object Cone12 { fun instance() = arrayOf("Jack:Ah, sí. ¿Cómo estás?") }
internal object Cone13 { fun instance() = arrayOf("Laura:Bien. Heather volverá en unos 20 minutos. Le diré que llamaste.") }
internal object Cone14 { fun instance() = arrayOf("Jack:Bien. Gracias.") }
/**
 * Fifteenth and last line, odd, the first speaker's.
 */
internal object Cone15 { fun instance() = arrayOf("Laura:Adiós.") }

// The Weather
internal object Conf1 { fun instance() = arrayOf("Tina:¿Hola?") }
/**
 * Twelve lines in this topic, six for each speaker.
 */
internal object Conf2 { fun instance() = arrayOf("Joe:Hola Tina, soy Joe.") }
internal object Conf3 { fun instance() = arrayOf("Tina:Hola Joe.") }
internal object Conf4 { fun instance() = arrayOf("Joe:¿Qué tal el clima allá hoy?") }
internal object Conf5 { fun instance() = arrayOf("Tina:Hace mucho frío. Nevó todo el día y las escuelas cerraron temprano.") }
internal object Conf6 { fun instance() = arrayOf("Joe:¿Cuál es la temperatura?") }
internal object Conf7 { fun instance() = arrayOf("Tina:Ahora hace 30 grados. Esta mañana hacía aún más frío.") }
internal object Conf8 { fun instance() = arrayOf("Joe:¿Has oído qué tiempo hará mañana?") }
internal object Conf9 { fun instance() = arrayOf("Tina:Estaba viendo las noticias hace un rato. Dijeron que probablemente nevará mañana.") }
internal object Conf10 { fun instance() = arrayOf("Joe:De verdad no me gusta el invierno. Ojalá fuera verano.") }
internal object Conf11 { fun instance() = arrayOf("Tina:A mí tampoco. ¿Qué tal el clima donde estás?") }
/**
 * Twelfth and last, even, so the second speaker closes, again with several sentences in one
 * element.
 */
internal object Conf12 { fun instance() = arrayOf("Joe:No está tan mal, pero aquí también hace bastante frío. Hoy hizo unos 45 grados y llovió esta tarde. Oí que mañana hará un poco más de calor.") }

// At the Doctor's Office
internal object Cong1 { fun instance() = arrayOf("Adam:Hola, quisiera ver al médico, por favor.") }
/**
 * A role can serve as speaker: before the first colon is "Receptionist", after it the spoken
 * "¿Tiene una cita?". The label stays in English while only the text is Spanish.
 */
internal object Cong2 { fun instance() = arrayOf("Receptionist:¿Tiene una cita?") }
internal object Cong3 { fun instance() = arrayOf("Adam:No.") }
/**
 * The receptionist and the patient both use usted, as in "le gustaría" and "Aquí tiene".
 */
internal object Cong4 { fun instance() = arrayOf("Receptionist:¿Cuándo le gustaría tener una cita?") }
internal object Cong5 { fun instance() = arrayOf("Adam:¿Es posible hoy?") }
internal object Cong6 { fun instance() = arrayOf("Receptionist:Sí. Hoy está bien. ¿A qué hora le gustaría?") }
internal object Cong7 { fun instance() = arrayOf("Adam:Lo antes posible. Me duele mucho el estómago.") }
internal object Cong8 { fun instance() = arrayOf("Receptionist:Espere un momento, por favor. Veré si el médico está disponible.") }
internal object Cong9 { fun instance() = arrayOf("Adam:Bien.") }
/**
 * Three sentences, including the formal question with "Le importaría", in one element.
 */
internal object Cong10 { fun instance() = arrayOf("Receptionist:Lo siento, ahora está con un paciente. Probablemente tardará unos 30 minutos más. ¿Le importaría esperar un poco más?") }
internal object Cong11 { fun instance() = arrayOf("Adam:No hay problema.") }
internal object Cong12 { fun instance() = arrayOf("Receptionist:¿Puedo ver su tarjeta del seguro, por favor?") }
internal object Cong13 { fun instance() = arrayOf("Adam:Aquí tiene.") }
internal object Cong14 { fun instance() = arrayOf("Receptionist:Gracias. La consulta de hoy cuesta 25 dólares.") }
internal object Cong15 { fun instance() = arrayOf("Adam:¿De verdad? No pensé que sería tanto.") }
internal object Cong16 { fun instance() = arrayOf("Receptionist:Entiendo cómo se siente.") }
internal object Cong17 { fun instance() = arrayOf("Adam:Pagaré en efectivo.") }
internal object Cong18 { fun instance() = arrayOf("Receptionist:Gracias.") }
/**
 * Nineteenth and last: odd, so the patient speaks ten lines and the receptionist nine.
 */
internal object Cong19 { fun instance() = arrayOf("Adam:¿Podría encender la calefacción, por favor? Hace mucho frío aquí.") }

// Checking the Mail
internal object Conh1 { fun instance() = arrayOf("Bill:Oye Jane, ¿ya recogiste el correo?") }
/**
 * An even-numbered answer followed by three more sentences, all in one element.
 */
internal object Conh2 { fun instance() = arrayOf("Jane:Sí. Lo recogí esta mañana. Había algunas facturas y una carta de mi madre. También había mucha publicidad.") }
internal object Conh3 { fun instance() = arrayOf("Bill:¿Había algo para mí?") }
internal object Conh4 { fun instance() = arrayOf("Jane:No recuerdo, déjame revisar. Sí, parece que aquí hay algo para ti.") }
internal object Conh5 { fun instance() = arrayOf("Bill:¿De quién es?") }
internal object Conh6 { fun instance() = arrayOf("Jane:De la Embajada de Estados Unidos.") }
/**
 * An informal request with tú ("¿Me lo abres?") between the two speakers.
 */
internal object Conh7 { fun instance() = arrayOf("Bill:Tengo las manos sucias. ¿Me lo abres?") }
internal object Conh8 { fun instance() = arrayOf("Jane:Claro.") }
internal object Conh9 { fun instance() = arrayOf("Bill:¿Qué dice?") }
internal object Conh10 { fun instance() = arrayOf("Jane:Dice que tu pasaporte está listo. Puedes recogerlo cuando quieras.") }
internal object Conh11 { fun instance() = arrayOf("Bill:¿Crees que puedes llevarme allá?") }
internal object Conh12 { fun instance() = arrayOf("Jane:Claro, ¿cuándo?") }
internal object Conh13 { fun instance() = arrayOf("Bill:Creo que deberíamos ir a buscarlo ahora. Voy a lavarme las manos y luego nos vamos. ¿Está bien?") }
/**
 * Fourteenth and last, even, the second speaker's.
 */
internal object Conh14 { fun instance() = arrayOf("Jane:Está bien.") }

// Feeling Sick
internal object Coni1 { fun instance() = arrayOf("Tracy:¿Cómo te sientes?") }
/**
 * Sixteen lines, eight per speaker, alternating from the first.
 */
internal object Coni2 { fun instance() = arrayOf("Alan:Todavía tengo un resfriado.") }
internal object Coni3 { fun instance() = arrayOf("Tracy:¿Todavía? Ya pasó más de una semana, ¿no?") }
internal object Coni4 { fun instance() = arrayOf("Alan:Sí, ha pasado un tiempo. Empecé a sentirme así el lunes pasado.") }
internal object Coni5 { fun instance() = arrayOf("Tracy:¿Te sientes mejor?") }
internal object Coni6 { fun instance() = arrayOf("Alan:Un poco. Tomé medicina esta mañana y ahora me siento un poco mejor.") }
internal object Coni7 { fun instance() = arrayOf("Tracy:¿Qué te pasa?") }
internal object Coni8 { fun instance() = arrayOf("Alan:Tengo mucha tos.") }
internal object Coni9 { fun instance() = arrayOf("Tracy:¿Ya fuiste al médico?") }
internal object Coni10 { fun instance() = arrayOf("Alan:Todavía no, quizás vaya mañana.") }
internal object Coni11 { fun instance() = arrayOf("Tracy:Voy a la farmacia ahora, ¿te traigo algo?") }
/**
 * Informal requests with tú ("¿me traes…?") fit the register used throughout this topic.
 */
internal object Coni12 { fun instance() = arrayOf("Alan:Sí, si no es mucha molestia, ¿me traes unos pañuelos?") }
internal object Coni13 { fun instance() = arrayOf("Tracy:Claro. ¿Algo más?") }
internal object Coni14 { fun instance() = arrayOf("Alan:No, eso es todo.") }
internal object Coni15 { fun instance() = arrayOf("Tracy:Bien, vuelvo en más o menos una hora. Si piensas en algo más que necesites, llámame.") }
/**
 * Sixteenth and last: even, so the second speaker closes.
 */
internal object Coni16 { fun instance() = arrayOf("Alan:Gracias.") }

// Meeting the Teacher
internal object Conj1 { fun instance() = arrayOf("Student:¿Puedo pasar, señor?") }
/**
 * Twenty-four lines, the most of the topics here: the teacher has the even numbers 2 through 24
 * and the student the odd ones.
 */
internal object Conj2 { fun instance() = arrayOf("Teacher:Sí, pase por favor.") }
/**
 * Most student lines carry "señor" and the teacher answers with usted; keep both when rewording.
 */
internal object Conj3 { fun instance() = arrayOf("Student:Gracias, señor.") }
internal object Conj4 { fun instance() = arrayOf("Teacher:¿Cómo se llama?") }
internal object Conj5 { fun instance() = arrayOf("Student:Señor, me llamo Rakesh Sharma.") }
internal object Conj6 { fun instance() = arrayOf("Teacher:¿Cuál es su formación académica?") }
internal object Conj7 { fun instance() = arrayOf("Student:Señor, terminé una maestría el año pasado.") }
internal object Conj8 { fun instance() = arrayOf("Teacher:¿De dónde es usted?") }
/**
 * Place names keep their own spelling, with the region given in parentheses.
 */
internal object Conj9 { fun instance() = arrayOf("Student:Señor, soy de Alwar (Rajastán).") }
internal object Conj10 { fun instance() = arrayOf("Teacher:¿Dónde vive en Delhi?") }
internal object Conj11 { fun instance() = arrayOf("Student:Vivo en una casa alquilada aquí.") }
internal object Conj12 { fun instance() = arrayOf("Teacher:¿Qué más hace en Delhi?") }
/**
 * MBA stays as the English abbreviation inside the Spanish text.
 */
internal object Conj13 { fun instance() = arrayOf("Student:Señor, me estoy preparando para un MBA.") }
internal object Conj14 { fun instance() = arrayOf("Teacher:¿A qué se dedica su padre?") }
internal object Conj15 { fun instance() = arrayOf("Student:Señor, mi padre es gerente sénior en un banco nacionalizado.") }
internal object Conj16 { fun instance() = arrayOf("Teacher:¿Cuáles son sus pasatiempos?") }
internal object Conj17 { fun instance() = arrayOf("Student:Señor, mis pasatiempos son la jardinería y leer novelas.") }
internal object Conj18 { fun instance() = arrayOf("Teacher:¿Cuál es su meta en la vida?") }
internal object Conj19 { fun instance() = arrayOf("Student:Quiero ser director ejecutivo de una empresa reconocida.") }
internal object Conj20 { fun instance() = arrayOf("Teacher:¿Por qué quiere aprender a hablar inglés?") }
internal object Conj21 { fun instance() = arrayOf("Student:Señor, puedo hablar inglés, pero quiero hablarlo con fluidez.") }
/**
 * The longest teacher line, two sentences in one element.
 */
internal object Conj22 { fun instance() = arrayOf("Teacher:Está bien. Estoy seguro de que si trabaja duro, su inglés mejorará en tres meses y podrá hablar con bastante fluidez.") }
internal object Conj23 { fun instance() = arrayOf("Student:Gracias, señor.") }
/**
 * Twenty-fourth and last line, the teacher's.
 */
internal object Conj24 { fun instance() = arrayOf("Teacher:De nada.") }

// Talking about School
internal object Conk1 { fun instance() = arrayOf("Sonu:El señor Pathak es nuestro profesor de clase.") }
/**
 * Labels stay in English even when the text addresses the same person in Spanish: "Uncle" speaks
 * here, and the child calls him "Tío" in Conk15 and Conk19.
 */
internal object Conk2 { fun instance() = arrayOf("Uncle:¿Qué les enseña?") }
internal object Conk3 { fun instance() = arrayOf("Sonu:Nos enseña ciencias.") }
internal object Conk4 { fun instance() = arrayOf("Uncle:¿Cuántos estudiantes hay en tu clase?") }
internal object Conk5 { fun instance() = arrayOf("Sonu:Hay 35 estudiantes.") }
internal object Conk6 { fun instance() = arrayOf("Uncle:¿Quién es el monitor de tu clase?") }
internal object Conk7 { fun instance() = arrayOf("Sonu:Es Shubham Gupta.") }
/**
 * Questions about classmates get short answers that name them on the following odd lines.
 */
internal object Conk8 { fun instance() = arrayOf("Uncle:¿Quién es el mejor estudiante de tu clase?") }
internal object Conk9 { fun instance() = arrayOf("Sonu:Es Rachna Kohli.") }
internal object Conk10 { fun instance() = arrayOf("Uncle:¿Quién es tu mejor amigo?") }
internal object Conk11 { fun instance() = arrayOf("Sonu:Piyush es mi mejor amigo.") }
internal object Conk12 { fun instance() = arrayOf("Uncle:¿Cómo vas a la escuela?") }
internal object Conk13 { fun instance() = arrayOf("Sonu:En bicicleta.") }
internal object Conk14 { fun instance() = arrayOf("Uncle:¿Cuáles son tus pasatiempos?") }
internal object Conk15 { fun instance() = arrayOf("Sonu:Tío, jugar al críquet y navegar por internet.") }
internal object Conk16 { fun instance() = arrayOf("Uncle:¿Y qué quieres ser en el futuro?") }
internal object Conk17 { fun instance() = arrayOf("Sonu:Quiero ser médico.") }
internal object Conk18 { fun instance() = arrayOf("Uncle:Entonces tendrás que estudiar mucho.") }
/**
 * Nineteenth and last: odd, so the child both opens and closes this topic.
 */
internal object Conk19 { fun instance() = arrayOf("Sonu:Sí, tío.") }

// A Business Trip
internal object Conl1 { fun instance() = arrayOf("Barbara:Hola James, me alegra verte de nuevo.") }
/**
 * Even numbers here go to the second speaker, as in every topic; this line holds four sentences in
 * one element.
 */
internal object Conl10 { fun instance() = arrayOf("James:Sí, sería agradable. Tengo una reunión en una hora. Puedo verlos después, si les parece bien. La reunión no debería durar mucho.") }
internal object Conl11 { fun instance() = arrayOf("Barbara:Está bien. ¿Con quién es tu reunión?") }
/**
 * The company name is rendered in Spanish along with the rest of the line.
 */
internal object Conl12 { fun instance() = arrayOf("James:Con la Compañía de Seguros de Boston. Te llamaré cuando termine.") }
internal object Conl13 { fun instance() = arrayOf("Barbara:Bien.") }
/**
 * A request and its reason, joined in one element; the answer follows as Conl15.
 */
internal object Conl14 { fun instance() = arrayOf("James:¿Puedo usar tu teléfono? Dejé el mío en el coche y quiero llamarlos para pedir indicaciones.") }
/**
 * Fifteenth line, odd, so it is the first speaker's turn.
 */
internal object Conl15 { fun instance() = arrayOf("Barbara:Claro, aquí tienes.") }
