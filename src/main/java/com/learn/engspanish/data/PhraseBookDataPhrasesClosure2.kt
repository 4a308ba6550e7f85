package com.learn.engspanish.data

import com.learn.engspanish.models.Phrase

/**
 * Supplies the full phrase book: English phrases with their Spanish translations,
 * grouped by category id.
 */
internal object PhraseBookDataPhrasesClosure2 : () -> List<Phrase> {
    /**
     * Builds the list fresh on each call: listOf and every Phrase constructor run again, so
     * callers that want one shared copy must cache the result themselves. The list is never empty.
     * It holds 405 entries with category ids 0 through 19, and each id's entries sit in one
     * contiguous run in ascending id order. Most categories have 20 entries, but ids 0, 6, 7, 11
     * and 14 have 21, so a category's start index cannot be computed as id times 20. The runs
     * start at 0, 21, 41, 61, 81, 101, 121, 142, 163, 183, 203, 223, 244, 264, 284, 305, 325, 345,
     * 365 and 385. For example, id 7 starts at 142, not 140. Adding or removing an entry shifts
     * every later start index, so anything that addresses phrases by list position changes with
     * it.
     */
    override fun invoke(): List<Phrase> {
        // Each call passes phraseCategoryId by name and the English and Spanish texts by position.
        // Kotlin accepts a named argument before positional ones only when it is in its own
        // declared position, so phraseCategoryId must stay the first parameter of Phrase and the
        // two texts must follow in that order. Neither text is unique across the list. "Thanks,
        // that was delicious." appears under ids 5 and 18 with different Spanish, "¡Cuidado!"
        // translates both "Watch out!" and "Be careful!", and "¿Cómo está usted?" translates two
        // greetings. A lookup keyed on either text alone can therefore match more than one entry.
        // Where a comment above an entry offers a formal and an informal Spanish form, only the
        // first one shown is stored, and the other exists in the comment only. Slash-joined
        // alternatives such as "Hello!/Hi!" are kept as a single string and are not split into
        // separate entries.
        return listOf(
            // 0.  GREETINGS & FAREWELL

            // 1. "¡Hola!" or "¡Hola!" - "Hello!" or "Hi!"
            Phrase(phraseCategoryId = 0, "Hello!/Hi!", "¡Hola!"),

            // 2. "Hey man!" - "¡Hola, hombre!"
            Phrase(phraseCategoryId = 0, "Hey man!", "¡Hola, hombre!"),

            // 3. "Good morning." - "Buenos días."
            Phrase(phraseCategoryId = 0, "Good morning.", "Buenos días."),

            // 4. "Good afternoon." - "Buenas tardes."
            Phrase(phraseCategoryId = 0, "Good afternoon.", "Buenas tardes."),

            // 5. "Good evening." - "Buenas noches."
            Phrase(phraseCategoryId = 0, "Good evening.", "Buenas noches."),

            // 6. "Dear Maam/Sir." - "Querida Señora/Señor."
            Phrase(phraseCategoryId = 0, "Dear Maam/Sir.", "Querida Señora/Señor."),

            // 7. "What's new?" - "¿Qué hay de nuevo?"
            Phrase(phraseCategoryId = 0, "What's new?", "¿Qué hay de nuevo?"),

            // 8. "How are you doing?" - "¿Cómo está usted?" (Formal) or "¿Cómo estás?" (Informal)
            Phrase(phraseCategoryId = 0, "How are you doing?", "¿Cómo está usted?"),

            // 9. "How’s your day?" - "¿Qué tal tu día?"
            Phrase(phraseCategoryId = 0, "How’s your day?", "¿Qué tal tu día?"),

            // 10. "What about you?" - "¿Qué hay de ti?"
            Phrase(phraseCategoryId = 0, "What about you?", "¿Qué hay de ti?"),

            // 11. "How do you do?" - "¿Cómo está usted?" (Formal, often just a greeting upon meeting someone)
            Phrase(phraseCategoryId = 0, "How do you do?", "¿Cómo está usted?"),

            // 12. "How's life?" - "¿Cómo va la vida?"
            Phrase(phraseCategoryId = 0, "How's life?", "¿Cómo va la vida?"),

            // 13. "I am fine, thanks." - "Estoy bien, gracias."
            Phrase(phraseCategoryId = 0, "I am fine, thanks.", "Estoy bien, gracias."),

            // 14. "It's an honor to meet you." - "Es un honor conocerte."
            Phrase(phraseCategoryId = 0, "It's an honor to meet you.", "Es un honor conocerte."),

            // 15. "Long time no see." - "Cuánto tiempo sin vernos."
            Phrase(phraseCategoryId = 0, "Long time no see.", "Cuánto tiempo sin vernos."),

            // 16. "Nice to meet you." - "Encantado de conocerle." (Formal) or "Encantado de conocerte." (Informal)
            Phrase(phraseCategoryId = 0, "Nice to meet you.", "Encantado de conocerle."),

            // 17. "Glad to see you." - "Me alegro de verte."
            Phrase(phraseCategoryId = 0, "Glad to see you.", "Me alegro de verte."),

            // 18. "Good bye!" - "Adiós."
            Phrase(phraseCategoryId = 0, "Good bye!", "Adiós."),

            // 19. "Good luck!" - "¡Buena suerte!"
            Phrase(phraseCategoryId = 0, "Good luck!", "¡Buena suerte!"),

            // 20. "Take care." - "Cuídate."
            Phrase(phraseCategoryId = 0, "Take care.", "Cuídate."),

            // 21. "What's up?" - "¿Qué es lo que pasa?"
            Phrase(phraseCategoryId = 0, "What's up?", "¿Qué es lo que pasa?"),


            //	1.	POLITE EXPRESSIONS

            // 1. "I really appreciate it." - "Te lo agradezco mucho."
            Phrase(phraseCategoryId = 1, "I really appreciate it.", "Te lo agradezco mucho."),

            // 2. "My pleasure." - "Es un placer."
            Phrase(phraseCategoryId = 1, "My pleasure.", "Es un placer."),

            // 3. "I'm so sorry to hear that." - "Siento mucho oír eso."
            Phrase(phraseCategoryId = 1, "I'm so sorry to hear that.", "Siento mucho oír eso."),

            // 4. "Thank you!" - "Gracias." (Informal) or "Le agradezco." (Formal)
            Phrase(phraseCategoryId = 1, "Thank you!", "Gracias."),

            // 5. "You are welcome!" - "¡De nada!"
            Phrase(phraseCategoryId = 1, "You are welcome!", "¡De nada!"),

            // 6. "Excuse me." - "Disculpe."
            Phrase(phraseCategoryId = 1, "Excuse me.", "Disculpe."),

            // 7. "I'm sorry." - "Lo siento."
            Phrase(phraseCategoryId = 1, "I'm sorry.", "Lo siento."),

            // 8. "What do you think?" - "¿Qué te parece?" (Informal) or "¿Qué le parece?" (Formal)
            Phrase(phraseCategoryId = 1, "What do you think?", "¿Qué te parece?"),

            // 9. "That sounds great." - "Suena genial."
            Phrase(phraseCategoryId = 1, "That sounds great.", "Suena genial."),

            // 10. "I don't understand." - "No lo entiendo."
            Phrase(phraseCategoryId = 1, "I don't understand.", "No lo entiendo."),

            // 11. "Could you repeat that please?" - "¿Podría repetirlo, por favor?" (Formal) or "¿Puedes repetirlo, por favor?" (Informal)
            Phrase(phraseCategoryId = 1, "Could you repeat that please?", "¿Podría repetirlo, por favor?"),

            // 12. "Where are you from?" - "¿De dónde eres?"
            Phrase(phraseCategoryId = 1, "Where are you from?", "¿De dónde eres?"),

            // 13. "How can I help you?" - "¿En qué puedo ayudarte?"
            Phrase(phraseCategoryId = 1, "How can I help you?", "¿En qué puedo ayudarte?"),

            // 14. "Have a safe trip." - "Que tenga un buen viaje."
            Phrase(phraseCategoryId = 1, "Have a safe trip.", "Que tenga un buen viaje."),

            // 15. "That's very kind of you" - "Es muy amable de su parte."
            Phrase(phraseCategoryId = 1, "That's very kind of you", "Es muy amable de su parte."),

            // 16. "I'll call you later." - "Te llamaré más tarde."
            Phrase(phraseCategoryId = 1, "I'll call you later.", "Te llamaré más tarde."),

            // 17. "I have no idea." - "No tengo ni idea."
            Phrase(phraseCategoryId = 1, "I have no idea.", "No tengo ni idea."),

            // 18. "Have a nice day!" - "¡Que tengas un buen día!"
            Phrase(phraseCategoryId = 1, "Have a nice day!", "¡Que tengas un buen día!"),

            // 19. "I'm starving." - "Me muero de hambre."
            Phrase(phraseCategoryId = 1, "I'm starving.", "Me muero de hambre."),

            // 20. "See you!" - "¡Hasta luego!"
            Phrase(phraseCategoryId = 1, "See you!", "¡Hasta luego!"),

            //	2.	TRAVEL
            // 1. "I'd like to reserve a seat on this train." - "Me gustaría reservar un asiento en este tren."
            Phrase(phraseCategoryId = 2, "I'd like to reserve a seat on this train.", "Me gustaría reservar un asiento en este tren."),

            // 2. "Where is the restroom?" - "¿Dónde está el baño?"
            Phrase(phraseCategoryId = 2, "Where is the restroom?", "¿Dónde está el baño?"),

            // 3. "May I have something to eat/drink?" - "¿Puedo comer o beber algo?"
            Phrase(phraseCategoryId = 2, "May I have something to eat/drink?", "¿Puedo comer o beber algo?"),

            // 4. "Can I rent a car?" - "¿Puedo alquilar un coche?"
            Phrase(phraseCategoryId = 2, "Can I rent a car?", "¿Puedo alquilar un coche?"),

            // 5. "I am traveling for work." - "Estoy viajando por trabajo."
            Phrase(phraseCategoryId = 2, "I am traveling for work.", "Estoy viajando por trabajo."),

            // 6. "I am visiting my family." - "Estoy visitando a mi familia."
            Phrase(phraseCategoryId = 2, "I am visiting my family.", "Estoy visitando a mi familia."),

            // 7. "Where can we get a taxi?" - "¿Dónde podemos conseguir un taxi?"
            Phrase(phraseCategoryId = 2, "Where can we get a taxi?", "¿Dónde podemos conseguir un taxi?"),

            // 8. "Do you have a map?" - "¿Tiene un mapa?"
            Phrase(phraseCategoryId = 2, "Do you have a map?", "¿Tiene un mapa?"),

            // 9. "Is this seat free?" - "¿Este asiento está libre?"
            Phrase(phraseCategoryId = 2, "Is this seat free?", "¿Este asiento está libre?"),

            // 10. "Do you mind if I sit here?" - "¿Le importa si me siento aquí?"
            Phrase(phraseCategoryId = 2, "Do you mind if I sit here?", "¿Le importa si me siento aquí?"),

            // 11. "I would like a ticket to Paris." - "Me gustaría un billete a París."
            Phrase(phraseCategoryId = 2, "I would like a ticket to Paris.", "Me gustaría un billete a París."),

            // 12. "Is there a cheaper train/bus?" - "¿Hay un tren/autobús más barato?"
            Phrase(phraseCategoryId = 2, "Is there a cheaper train/bus?", "¿Hay un tren/autobús más barato?"),

            // 13. "Where is the train/bus station?" - "¿Dónde está la estación de tren/autobús?"
            Phrase(phraseCategoryId = 2, "Where is the train/bus station?", "¿Dónde está la estación de tren/autobús?"),

            // 14. "How can I get to this place from here?" - "¿Cómo puedo llegar a este lugar desde aquí?"
            Phrase(phraseCategoryId = 2, "How can I get to this place from here?", "¿Cómo puedo llegar a este lugar desde aquí?"),

            // 15. "I'd like to renew my season ticket, please." - "Me gustaría renovar mi boleto de temporada, por favor."
            Phrase(phraseCategoryId = 2, "I'd like to renew my season ticket, please.", "Me gustaría renovar mi boleto de temporada, por favor."),

            // 16. "I missed the train." - "Perdí el tren."
            Phrase(phraseCategoryId = 2, "I missed the train.", "Perdí el tren."),

            // 17. "I've lost my ticket." - "He perdido mi billete."
            Phrase(phraseCategoryId = 2, "I've lost my ticket.", "He perdido mi billete."),

            // 18. "What's the next stop?" - "¿Cuál es la siguiente parada?"
            Phrase(phraseCategoryId = 2, "What's the next stop?", "¿Cuál es la siguiente parada?"),

            // 19. "Do you mind if I open the window?" - "¿Le importa si abro la ventana?"
            Phrase(phraseCategoryId = 2, "Do you mind if I open the window?", "¿Le importa si abro la ventana?"),

            // 20. "How late does the subway run?" - "¿Hasta qué hora funciona el metro?"
            Phrase(phraseCategoryId = 2, "How late does the subway run?", "¿Hasta qué hora funciona el metro?"),

            //	3.	TRAVEL
            // 1. "How much is the ticket?" - "¿Cuánto cuesta el billete?"
            Phrase(phraseCategoryId = 3, "How much is the ticket?", "¿Cuánto cuesta el billete?"),

            // 2. "Please check other airlines." - "Por favor, compruebe otras aerolíneas."
            Phrase(phraseCategoryId = 3, "Please check other airlines.", "Por favor, compruebe otras aerolíneas."),

            // 3. "Is that a direct flight?" - "¿Es un vuelo directo?"
            Phrase(phraseCategoryId = 3, "Is that a direct flight?", "¿Es un vuelo directo?"),

            // 4. "Where is the tourist information office?" - "¿Dónde está la oficina de información turística?"
            Phrase(phraseCategoryId = 3, "Where is the tourist information office?", "¿Dónde está la oficina de información turística?"),

            // 5. "I have a reservation." - "Tengo una reservación."
            Phrase(phraseCategoryId = 3, "I have a reservation.", "Tengo una reservación."),

            // 6. "Do you take credit cards?" - "¿Aceptan tarjetas de crédito?"
            Phrase(phraseCategoryId = 3, "Do you take credit cards?", "¿Aceptan tarjetas de crédito?"),

            // 7. "Could we have the menu, please?" - "¿Podría darnos el menú, por favor?"
            Phrase(phraseCategoryId = 3, "Could we have the menu, please?", "¿Podría darnos el menú, por favor?"),

            // 8. "Could you give me a discount?" - "¿Podría hacerme un descuento?"
            Phrase(phraseCategoryId = 3, "Could you give me a discount?", "¿Podría hacerme un descuento?"),

            // 9. "Could I have the check?" - "¿Podría darme la cuenta?"
            Phrase(phraseCategoryId = 3, "Could I have the check?", "¿Podría darme la cuenta?"),

            // 10. "Is there a public phone here?" - "¿Hay un teléfono público aquí?"
            Phrase(phraseCategoryId = 3, "Is there a public phone here?", "¿Hay un teléfono público aquí?"),

            // 11. "What's the purpose of your visit?" - "¿Cuál es el propósito de su visita?"
            Phrase(phraseCategoryId = 3, "What's the purpose of your visit?", "¿Cuál es el propósito de su visita?"),

            // 12. "Are you travelling alone?" - "¿Viaja sola?"
            Phrase(phraseCategoryId = 3, "Are you travelling alone?", "¿Viaja sola?"),

            // 13. "How much luggage am I alloved to take?" - "¿Cuánto equipaje puedo llevar?"
            Phrase(phraseCategoryId = 3, "How much luggage am I alloved to take?", "¿Cuánto equipaje puedo llevar?"),

            // 14. "Where are you flying to?" - "¿A dónde va a volar?"
            Phrase(phraseCategoryId = 3, "Where are you flying to?", "¿A dónde va a volar?"),

            // 15. "Enjoy your flight!" - "¡Disfrute de su vuelo!"
            Phrase(phraseCategoryId = 3, "Enjoy your flight!", "¡Disfrute de su vuelo!"),

            // 16. "Where can I get a trolley?" - "¿Dónde puedo conseguir un carrito?"
            Phrase(phraseCategoryId = 3, "Where can I get a trolley?", "¿Dónde puedo conseguir un carrito?"),

            // 17. "The flight's been delayed" - "El vuelo se ha retrasado"
            Phrase(phraseCategoryId = 3, "The flight's been delayed", "El vuelo se ha retrasado"),

            // 18. "How long does the flight take?" - "¿Cuánto tiempo dura el vuelo?"
            Phrase(phraseCategoryId = 3, "How long does the flight take?", "¿Cuánto tiempo dura el vuelo?"),

            // 19. "I have a connecting flight." - "Tengo un vuelo de conexión."
            Phrase(phraseCategoryId = 3, "I have a connecting flight.", "Tengo un vuelo de conexión."),

            // 20. "Do you have any recommendations?" - "¿Tiene alguna recomendación?"
            Phrase(phraseCategoryId = 3, "Do you have any recommendations?", "¿Tiene alguna recomendación?"),

            //	4.	ACCOMMODATION
            // 1. "Does the room have a bathroom?" - "¿La habitación tiene un baño?"
            Phrase(phraseCategoryId = 4, "Does the room have a bathroom?", "¿La habitación tiene un baño?"),

            // 2. "How many beds are in the room?" - "¿Cuántas camas hay en la habitación?"
            Phrase(phraseCategoryId = 4, "How many beds are in the room?", "¿Cuántas camas hay en la habitación?"),

            // 3. "What floor am I on?" - "¿En qué piso estoy?"
            Phrase(phraseCategoryId = 4, "What floor am I on?", "¿En qué piso estoy?"),

            // 4. "Is there a free breakfast?" - "¿Hay un desayuno gratis?"
            Phrase(phraseCategoryId = 4, "Is there a free breakfast?", "¿Hay un desayuno gratis?"),

            // 5. "How do I call for room service?" - "¿Cómo llamo al servicio de habitaciones?"
            Phrase(phraseCategoryId = 4, "How do I call for room service?", "¿Cómo llamo al servicio de habitaciones?"),

            // 6. "Where are the elevators?" - "¿Dónde están los ascensores?"
            Phrase(phraseCategoryId = 4, "Where are the elevators?", "¿Dónde están los ascensores?"),

            // 7. "How do I access the Internet?" - "¿Cómo puedo acceder a Internet?"
            Phrase(phraseCategoryId = 4, "How do I access the Internet?", "¿Cómo puedo acceder a Internet?"),

            // 8. "My room needs towels." - "Mi habitación necesita toallas."
            Phrase(phraseCategoryId = 4, "My room needs towels.", "Mi habitación necesita toallas."),

            // 9. "How do I call down to the front desk?" - "¿Cómo llamo a la recepción?"
            Phrase(phraseCategoryId = 4, "How do I call down to the front desk?", "¿Cómo llamo a la recepción?"),

            // 10. "What time is check in/out?" - "¿A qué hora es el check in/out?"
            Phrase(phraseCategoryId = 4, "What time is check in/out?", "¿A qué hora es el check in/out?"),

            // 11. "Can I have extra blankets please?" - "¿Puedo tener mantas extra por favor?"
            Phrase(phraseCategoryId = 4, "Can I have extra blankets please?", "¿Puedo tener mantas extra por favor?"),

            // 12. "The shower is broken." - "La ducha está rota."
            Phrase(phraseCategoryId = 4, "The shower is broken.", "La ducha está rota."),

            // 13. "How long are you staying?" - "¿Cuánto tiempo se va a quedar?"
            Phrase(phraseCategoryId = 4, "How long are you staying?", "¿Cuánto tiempo se va a quedar?"),

            // 14. "Is there somewhere we can hang out until the evening?" - "¿Hay algún lugar donde podamos pasar el rato hasta la noche?"
            Phrase(phraseCategoryId = 4, "Is there somewhere we can hang out until the evening?", "¿Hay algún lugar donde podamos pasar el rato hasta la noche?"),

            // 15. "Can you recommend a good restaurant around here?" - "¿Puedes recomendarme un buen restaurante por aquí?"
            Phrase(phraseCategoryId = 4, "Can you recommend a good restaurant around here?", "¿Puedes recomendarme un buen restaurante por aquí?"),

            // 16. "I'd like a room with a good view please." - "Me gustaría una habitación con una buena vista, por favor."
            Phrase(phraseCategoryId = 4, "I'd like a room with a good view please.", "Me gustaría una habitación con una buena vista, por favor."),

            // 17. "How much is the cost per night?" - "¿Cuánto cuesta la noche?"
            Phrase(phraseCategoryId = 4, "How much is the cost per night?", "¿Cuánto cuesta la noche?"),

            // 18. "What time is breakfast served?" - "¿A qué hora se sirve el desayuno?"
            Phrase(phraseCategoryId = 4, "What time is breakfast served?", "¿A qué hora se sirve el desayuno?"),

            // 19. "I love the service here." - "Me encanta el servicio aquí."
            Phrase(phraseCategoryId = 4, "I love the service here.", "Me encanta el servicio aquí."),

            // 20. "Could I see the room?" - "¿Podría ver la habitación?"
            Phrase(phraseCategoryId = 4, "Could I see the room?", "¿Podría ver la habitación?"),

            //	5.	RESTAURANT
            // 1. "A table for two/four please." - "Una mesa para dos/cuatro por favor."
            Phrase(phraseCategoryId = 5, "A table for two/four please.", "Una mesa para dos/cuatro por favor."),

            // 2. "May I see a menu?" - "¿Puedo ver el menú?"
            Phrase(phraseCategoryId = 5, "May I see a menu?", "¿Puedo ver el menú?"),

            // 3. "I’ll have an appetizer." - "Tomaré un aperitivo."
            Phrase(phraseCategoryId = 5, "I’ll have an appetizer.", "Tomaré un aperitivo."),

            // 4. "I would like a dessert." - "Me gustaría un postre."
            Phrase(phraseCategoryId = 5, "I would like a dessert.", "Me gustaría un postre."),

            // 5. "May I have the bill?" - "¿Me da la cuenta?"
            Phrase(phraseCategoryId = 5, "May I have the bill?", "¿Me da la cuenta?"),

            // 6. "I would like to order..." - "Me gustaría ordenar..."
            Phrase(phraseCategoryId = 5, "I would like to order...", "Me gustaría ordenar..."),

            // 7. "Are you ready to order?" - "¿Está listo para ordenar?"
            Phrase(phraseCategoryId = 5, "Are you ready to order?", "¿Está listo para ordenar?"),

            // 8. "Can I get you anything else?" - "¿Puedo traerle algo más?"
            Phrase(phraseCategoryId = 5, "Can I get you anything else?", "¿Puedo traerle algo más?"),

            // 9. "We don't have that today." - "No tenemos eso hoy."
            Phrase(phraseCategoryId = 5, "We don't have that today.", "No tenemos eso hoy."),

            // 10. "Enjoy your meal!" - "¡Buen provecho!"
            Phrase(phraseCategoryId = 5, "Enjoy your meal!", "¡Buen provecho!"),

            // 11. "Thanks, that was delicious." - "Gracias, estuvo delicioso."
            Phrase(phraseCategoryId = 5, "Thanks, that was delicious.", "Gracias, estuvo delicioso."),

            // 12. "This isn't what I ordered." - "Esto no es lo que pedí."
            Phrase(phraseCategoryId = 5, "This isn't what I ordered.", "Esto no es lo que pedí."),

            // 13. "I would like to pay now, please." - "Me gustaría pagar ahora, por favor."
            Phrase(phraseCategoryId = 5, "I would like to pay now, please.", "Me gustaría pagar ahora, por favor."),

            // 14. "What's the soup of the day?" - "¿Cuál es la sopa del día?"
            Phrase(phraseCategoryId = 5, "What's the soup of the day?", "¿Cuál es la sopa del día?"),

            // 15. "What do you recommend?" - "¿Qué me recomienda?"
            Phrase(phraseCategoryId = 5, "What do you recommend?", "¿Qué me recomienda?"),

            // 16. "I'm on a diet." - "Estoy a dieta."
            Phrase(phraseCategoryId = 5, "I'm on a diet.", "Estoy a dieta."),

            // 17. "How long will it take?" - "¿Cuánto tiempo tomará?"
            Phrase(phraseCategoryId = 5, "How long will it take?", "¿Cuánto tiempo tomará?"),

            // 18. "Can I pay by card?" - "¿Puedo pagar con tarjeta?"
            Phrase(phraseCategoryId = 5, "Can I pay by card?", "¿Puedo pagar con tarjeta?"),

            // 19. "Would you like to taste the wine?" - "¿Le gustaría probar el vino?"
            Phrase(phraseCategoryId = 5, "Would you like to taste the wine?", "¿Le gustaría probar el vino?"),

            // 20. "I'd like to make a reservation." - "Me gustaría hacer una reserva."
            Phrase(phraseCategoryId = 5, "I'd like to make a reservation.", "Me gustaría hacer una reserva."),

            //	6.	DIRECTIONS
            // 1. "How far is it?" - "¿A qué distancia está?"
            Phrase(phraseCategoryId = 6, "How far is it?", "¿A qué distancia está?"),

            // 2. "Take this road" - "Toma este camino."
            Phrase(phraseCategoryId = 6, "Take this road", "Toma este camino."),

            // 3. "You're going in the wrong direction." - "Vas en la dirección equivocada."
            Phrase(phraseCategoryId = 6, "You're going in the wrong direction.", "Vas en la dirección equivocada."),

            // 4. "Orange Street is the third road on your right." - "La calle Orange es la tercera a la derecha."
            Phrase(phraseCategoryId = 6, "Orange Street is the third road on your right.", "La calle Orange es la tercera a la derecha."),

            // 5. "Continue straight ahead for about a mile." - "Continúe recto durante una milla."
            Phrase(phraseCategoryId = 6, "Continue straight ahead for about a mile.", "Continúe recto durante una milla."),

            // 6. "Sorry, I'm not from around here." - "Lo siento, no soy de por aquí."
            Phrase(phraseCategoryId = 6, "Sorry, I'm not from around here.", "Lo siento, no soy de por aquí."),

            // 7. "I'm looking for this address." - "Estoy buscando esta dirección."
            Phrase(phraseCategoryId = 6, "I'm looking for this address.", "Estoy buscando esta dirección."),

            // 8. "Go down there." - "Vaya por ahí."
            Phrase(phraseCategoryId = 6, "Go down there.", "Vaya por ahí."),

            // 9. "Walk two blocks and turn left at the bookstore." - "Camine dos manzanas y gire a la izquierda en la librería."
            Phrase(phraseCategoryId = 6, "Walk two blocks and turn left at the bookstore.", "Camine dos manzanas y gire a la izquierda en la librería."),

            // 10. "Turn right at the crossroads." - "Gire a la derecha en el cruce."
            Phrase(phraseCategoryId = 6, "Turn right at the crossroads.", "Gire a la derecha en el cruce."),

            // 11. "I want to take you out to the east pasture before we leave today." - "Quiero llevarte al pasto del este antes de que nos vayamos hoy."
            Phrase(phraseCategoryId = 6, "I want to take you out to the east pasture before we leave today.", "Quiero llevarte al pasto del este antes de que nos vayamos hoy."),

            // 12. "The bank will be across the street, next to the post office." - "El banco estará al otro lado de la calle, junto a la oficina de correos."
            Phrase(phraseCategoryId = 6, "The bank will be across the street, next to the post office.", "El banco estará al otro lado de la calle, junto a la oficina de correos."),

            // 13. "Keep going for another half mile." - "Sigue por otro medio kilómetro."
            Phrase(phraseCategoryId = 6, "Keep going for another half mile.", "Sigue por otro medio kilómetro."),

            // 14. "It will be straight ahead of you." - "Estará justo delante de ti."
            Phrase(phraseCategoryId = 6, "It will be straight ahead of you.", "Estará justo delante de ti."),

            // 15. "You'll cross some railway lines." - "Cruzarás algunas líneas de ferrocarril."
            Phrase(phraseCategoryId = 6, "You'll cross some railway lines.", "Cruzarás algunas líneas de ferrocarril."),

            // 16. "Go over the roundabout." - "Pasa la rotonda."
            Phrase(phraseCategoryId = 6, "Go over the roundabout.", "Pasa la rotonda."),

            // 17. "Follow the signs for the town center." - "Siga las señales para el centro de la ciudad."
            Phrase(phraseCategoryId = 6, "Follow the signs for the town center.", "Siga las señales para el centro de la ciudad."),

            // 18. "What’s the quickest way of getting to your place?" - "¿Cuál es la forma más rápida de llegar a tu casa?"
            Phrase(phraseCategoryId = 6, "What’s the quickest way of getting to your place?", "¿Cuál es la forma más rápida de llegar a tu casa?"),

            // 19. "Way up north of here, near the other side of the bay." - "Hacia el norte de aquí, cerca del otro lado de la bahía."
            Phrase(phraseCategoryId = 6, "Way up north of here, near the other side of the bay.", "Hacia el norte de aquí, cerca del otro lado de la bahía."),

            // 20. "Where are you exactly?" - "¿Dónde estás exactamente?"
            Phrase(phraseCategoryId = 6, "Where are you exactly?", "¿Dónde estás exactamente?"),

            // 21. "Look behind you!" - "¡Mira detrás de ti!"
            Phrase(phraseCategoryId = 6, "Look behind you!", "¡Mira detrás de ti!"),

            //	7.	HEALTH AND MEDICINE
            // 1. "Where is the nearest hospital?" - "¿Dónde está el hospital más cercano?"
            Phrase(phraseCategoryId = 7, "Where is the nearest hospital?", "¿Dónde está el hospital más cercano?"),

            // 2. "I've been feeling sick." - "Me he estado sintiendo mal."
            Phrase(phraseCategoryId = 7, "I've been feeling sick.", "Me he estado sintiendo mal."),

            // 3. "I'd like to see a doctor." - "Me gustaría ver a un médico."
            Phrase(phraseCategoryId = 7, "I'd like to see a doctor.", "Me gustaría ver a un médico."),

            // 4. "Do you have an appointment?" - "¿Tiene una cita?"
            Phrase(phraseCategoryId = 7, "Do you have an appointment?", "¿Tiene una cita?"),

            // 5. "Do you have private medical insurance?" - "¿Tiene un seguro médico privado?"
            Phrase(phraseCategoryId = 7, "Do you have private medical insurance?", "¿Tiene un seguro médico privado?"),

            // 6. "We'll need to run some tests." - "Necesitaremos hacer algunas pruebas."
            Phrase(phraseCategoryId = 7, "We'll need to run some tests.", "Necesitaremos hacer algunas pruebas."),

            // 7. "I want to send you for an X-ray." - "Quiero enviarla a que le hagan una radiografía."
            Phrase(phraseCategoryId = 7, "I want to send you for an X-ray.", "Quiero enviarla a que le hagan una radiografía."),

            // 8. "Do you have any allergies?" - "¿Tiene alguna alergia?"
            Phrase(phraseCategoryId = 7, "Do you have any allergies?", "¿Tiene alguna alergia?"),

            // 9. "My head hurts!" - "¡Me duele la cabeza!"
            Phrase(phraseCategoryId = 7, "My head hurts!", "¡Me duele la cabeza!"),

            // 10. "What’s my temperature?" - "¿Cuál es mi temperatura?"
            Phrase(phraseCategoryId = 7, "What’s my temperature?", "¿Cuál es mi temperatura?"),

            // 11. "Is there pharmacy nearby?" - "¿Hay alguna farmacia cerca?"
            Phrase(phraseCategoryId = 7, "Is there pharmacy nearby?", "¿Hay alguna farmacia cerca?"),

            // 12. "I'm not feeling very well." - "No me siento muy bien."
            Phrase(phraseCategoryId = 7, "I'm not feeling very well.", "No me siento muy bien."),

            // 13. "Have you got any painkillers?" - "¿Tienes algún analgésico?"
            Phrase(phraseCategoryId = 7, "Have you got any painkillers?", "¿Tienes algún analgésico?"),

            // 14. "Are you feeling any better?" - "¿Te sientes mejor?"
            Phrase(phraseCategoryId = 7, "Are you feeling any better?", "¿Te sientes mejor?"),

            // 15. "Get well soon!" - "¡Recupérate pronto!"
            Phrase(phraseCategoryId = 7, "Get well soon!", "¡Recupérate pronto!"),

            // 16. "We need to perform a surgery." - "Tenemos que hacer una cirugía."
            Phrase(phraseCategoryId = 7, "We need to perform a surgery.", "Tenemos que hacer una cirugía."),

            // 17. "Where can I buy cheap medicines?" - "¿Dónde puedo comprar medicinas baratas?"
            Phrase(phraseCategoryId = 7, "Where can I buy cheap medicines?", "¿Dónde puedo comprar medicinas baratas?"),

            // 18. "How long have you been feeling like this?" - "¿Cuánto tiempo llevas sintiéndote así?"
            Phrase(phraseCategoryId = 7, "How long have you been feeling like this?", "¿Cuánto tiempo llevas sintiéndote así?"),

            // 19. "Are you on any sort of medication?" - "¿Estás tomando algún tipo de medicación?"
            Phrase(phraseCategoryId = 7, "Are you on any sort of medication?", "¿Estás tomando algún tipo de medicación?"),

            // 20. "Open your mouth, please." - "Abra la boca, por favor."
            Phrase(phraseCategoryId = 7, "Open your mouth, please.", "Abra la boca, por favor."),

            // 21. "Where is the attending physician?" - "¿Dónde está el médico que lo atiende?"
            Phrase(phraseCategoryId = 7, "Where is the attending physician?", "¿Dónde está el médico que lo atiende?"),

            //	8.	SHOPPING
            // 1. "How much does this cost?" - "¿Cuánto cuesta esto?"
            Phrase(phraseCategoryId = 8, "How much does this cost?", "¿Cuánto cuesta esto?"),

            // 2. "Where can I get pet food from?" - "¿De dónde puedo conseguir comida para mascotas?"
            Phrase(phraseCategoryId = 8, "Where can I get pet food from?", "¿De dónde puedo conseguir comida para mascotas?"),

            // 3. "Can you recommend a good toy shop/store?" - "¿Puedes recomendarme una buena juguetería o tienda de juguetes?"
            Phrase(phraseCategoryId = 8, "Can you recommend a good toy shop/store?", "¿Puedes recomendarme una buena juguetería o tienda de juguetes?"),

            // 4. "Are you open on the weekends?" - "¿Está abierta los fines de semana?"
            Phrase(phraseCategoryId = 8, "Are you open on the weekends?\t", "¿Está abierta los fines de semana?"),

            // 5. "What colour would you like?" - "¿Qué color te gustaría?"
            Phrase(phraseCategoryId = 8, "What colour would you like?", "¿Qué color te gustaría?"),

            // 6. "Can you give me a cash discount?" - "¿Puede hacerme un descuento en efectivo?"
            Phrase(phraseCategoryId = 8, "Can you give me a cash discount?", "¿Puede hacerme un descuento en efectivo?"),

            // 7. "Do you have this item in stock?" - "¿Tiene este artículo en stock?"
            Phrase(phraseCategoryId = 8, "Do you have this item in stock?", "¿Tiene este artículo en stock?"),

            // 8. "Do you have a smaller/bigger/larger size?" - "¿Tiene un tamaño más pequeño, más grande o más grande?"
            Phrase(phraseCategoryId = 8, "Do you have a smaller/bigger/larger size?", "¿Tiene un tamaño más pequeño, más grande o más grande?"),

            // 9. "Do you have a refund policy?" - "¿Tiene una política de reembolso?"
            Phrase(phraseCategoryId = 8, "Do you have a refund policy?", "¿Tiene una política de reembolso?"),

            // 10. "Is this in the sale?" - "¿Esto está en venta?"
            Phrase(phraseCategoryId = 8, "Is this in the sale?", "¿Esto está en venta?"),

            // 11. "You gave me the wrong change." - "Me diste el cambio equivocado."
            Phrase(phraseCategoryId = 8, "You gave me the wrong change.", "Me diste el cambio equivocado."),

            // 12. "Do/Can you deliver?" - "¿Puedes entregarlo?"
            Phrase(phraseCategoryId = 8, "Do/Can you deliver?", "¿Puedes entregarlo?"),

            // 13. "I'd like to return this." - "Me gustaría devolver esto."
            Phrase(phraseCategoryId = 8, "I'd like to return this.", "Me gustaría devolver esto."),

            // 14. "Have you got anything cheaper?" - "¿Tiene algo más barato?"
            Phrase(phraseCategoryId = 8, "Have you got anything cheaper?", "¿Tiene algo más barato?"),

            // 15. "Does it come with a guarantee/warranty?" - "¿Viene con una garantía?"
            Phrase(phraseCategoryId = 8, "Does it come with a guarantee/warranty?", "¿Viene con una garantía?"),

            // 16. "Where is the changing/fitting room?" - "¿Dónde está el vestuario?"
            Phrase(phraseCategoryId = 8, "Where is the changing/fitting room?", "¿Dónde está el vestuario?"),

            // 17. "I have exactly what you’re looking for" - "Tengo exactamente lo que está buscando."
            Phrase(phraseCategoryId = 8, "I have exactly what you’re looking for", "Tengo exactamente lo que está buscando."),

            // 18. "That’s good value." - "Es un buen precio."
            Phrase(phraseCategoryId = 8, "That’s good value.", "Es un buen precio."),

            // 19. "I’ll take this, please." - "Me llevaré esto, por favor."
            Phrase(phraseCategoryId = 8, "I’ll take this, please.", "Me llevaré esto, por favor."),

            // 20. "Can I pay by cheque, please?" - "¿Puedo pagar con cheque, por favor?"
            Phrase(phraseCategoryId = 8, "Can I pay by cheque, please?", "¿Puedo pagar con cheque, por favor?"),

            //	9.	EMERGENCIES
            // 1. "Please help me!" - "¡Por favor, ayúdame!"
            Phrase(phraseCategoryId = 9, "Please help me!", "¡Por favor, ayúdame!"),

            // 2. "Watch out!" - "¡Cuidado!"
            Phrase(phraseCategoryId = 9, "Watch out!", "¡Cuidado!"),

            // 3. "Be careful!" - "¡Cuidado!"
            Phrase(phraseCategoryId = 9, "Be careful!", "¡Cuidado!"),

            // 4. "There's a fire!" - "¡Hay un incendio!"
            Phrase(phraseCategoryId = 9, "There's a fire!", "¡Hay un incendio!"),

            // 5. "Call an ambulance!" - "¡Llama a una ambulancia!"
            Phrase(phraseCategoryId = 9, "Call an ambulance!", "¡Llama a una ambulancia!"),

            // 6. "Call the police!" - "¡Llama a la policía!"
            Phrase(phraseCategoryId = 9, "Call the police!", "¡Llama a la policía!"),

            // 7. "Can you smell something burning?" - "¿Hueles a quemado?"
            Phrase(phraseCategoryId = 9, "Can you smell something burning?", "¿Hueles a quemado?"),

            // 8. "Hurry!" - "¡Deprisa!"
            Phrase(phraseCategoryId = 9, "Hurry!", "¡Deprisa!"),

            // 9. "There's been an accident!" - "¡Ha habido un accidente!"
            Phrase(phraseCategoryId = 9, "There's been an accident!", "¡Ha habido un accidente!"),

            // 10. "I've been hit!" - "¡Me han golpeado!"
            Phrase(phraseCategoryId = 9, "I've been hit!", "¡Me han golpeado!"),

            // 11. "I need a doctor." - "Necesito un médico."
            Phrase(phraseCategoryId = 9, "I need a doctor.", "Necesito un médico."),

            // 12. "Does anyone know how to do CPR?" - "¿Alguien sabe cómo hacer la RCP?"
            Phrase(phraseCategoryId = 9, "Does anyone know how to do CPR?", "¿Alguien sabe cómo hacer la RCP?"),

            // 13. "I'm having trouble breathing." - "Tengo problemas para respirar."
            Phrase(phraseCategoryId = 9, "I'm having trouble breathing.", "Tengo problemas para respirar."),

            // 14. "The building’s on fire!" - "¡El edificio está en llamas!"
            Phrase(phraseCategoryId = 9, "The building’s on fire!", "¡El edificio está en llamas!"),

            // 15. "Stop, thief!" - "¡Alto, ladrón!"
            Phrase(phraseCategoryId = 9, "Stop, thief!", "¡Alto, ladrón!"),

            // 16. "My phone's been stolen." - "Me han robado el teléfono."
            Phrase(phraseCategoryId = 9, "My phone's been stolen.", "Me han robado el teléfono."),

            // 17. "My car/house/apartment’s been broken into." - "Han entrado en mi coche/casa/apartamento."
            Phrase(phraseCategoryId = 9, "My car/house/apartment’s been broken into.", "Han entrado en mi coche/casa/apartamento."),

            // 18. "I've burnt myself." - "Me he quemado."
            Phrase(phraseCategoryId = 9, "I've burnt myself.", "Me he quemado."),

            // 19. "I have travel insurance." - "Tengo un seguro de viaje."
            Phrase(phraseCategoryId = 9, "I have travel insurance.", "Tengo un seguro de viaje."),

            // 20. "My child has gone missing." - "Mi hijo ha desaparecido."
            Phrase(phraseCategoryId = 9, "My child has gone missing.", "Mi hijo ha desaparecido."),

            //	10.	BUSINESS
            // 1. "What is the price of this item?" - "¿Cuál es el precio de este artículo?"
            Phrase(phraseCategoryId = 10, "What is the price of this item?", "¿Cuál es el precio de este artículo?"),

            // 2. "I’d like to thank everyone for coming today." - "Me gustaría agradecer a todos por venir hoy."
            Phrase(phraseCategoryId = 10, "I’d like to thank everyone for coming today.", "Me gustaría agradecer a todos por venir hoy."),

            // 3. "The presentation will cover these topics." - "La presentación cubrirá estos temas."
            Phrase(phraseCategoryId = 10, "The presentation will cover these topics.", "La presentación cubrirá estos temas."),

            // 4. "When will we get 1000 items of this product?" - "¿Cuándo tendremos 1000 artículos de este producto?"
            Phrase(phraseCategoryId = 10, "When will we get 1000 items of this product?", "¿Cuándo tendremos 1000 artículos de este producto?"),

            // 5. "Excuse me for interrupting" - "Disculpen que interrumpa..."
            Phrase(phraseCategoryId = 10, "Excuse me for interrupting", "Disculpen que interrumpa..."),

            // 6. "Can you repeat that please?" - "¿Puede repetirlo, por favor?"
            Phrase(phraseCategoryId = 10, "Can you repeat that please?", "¿Puede repetirlo, por favor?"),

            // 7. "What do you think about this proposal?" - "¿Qué piensas de esta propuesta?"
            Phrase(phraseCategoryId = 10, "What do you think about this proposal?", "¿Qué piensas de esta propuesta?"),

            // 8. "The best feature of the product is…" - "La mejor característica del producto es..."
            Phrase(phraseCategoryId = 10, "The best feature of the product is…", "La mejor característica del producto es..."),

            // 9. "How much quantity do you want?" - "¿Cuánta cantidad quieres?"
            Phrase(phraseCategoryId = 10, "How much quantity do you want?", "¿Cuánta cantidad quieres?"),

            // 10. "Retail sales are up three percent from last year." - "Las ventas al por menor han subido un tres por ciento desde el año pasado."
            Phrase(phraseCategoryId = 10, "Retail sales are up three percent from last year.", "Las ventas al por menor han subido un tres por ciento desde el año pasado."),

            // 11. "Is that price retail or wholesale?" - "¿Es el precio al por menor o al por mayor?"
            Phrase(phraseCategoryId = 10, "Is that price retail or wholesale?", "¿Es el precio al por menor o al por mayor?"),

            // 12. "They promised after-sales service, but the warranty period was not specified." - "Prometieron servicio post-venta, pero no especificaron el período de garantía."
            Phrase(phraseCategoryId = 10, "They promised after-sales service, but the warranty period was not specified.", "Prometieron servicio post-venta, pero no especificaron el período de garantía."),

            // 13. "We offer a two-year guarantee/warranty for this phone." - "Ofrecemos una garantía de dos años para este teléfono."
            Phrase(phraseCategoryId = 10, "We offer a two-year guarantee/warranty for this phone.", "Ofrecemos una garantía de dos años para este teléfono."),

            // 14. "Could you show me your best selling product?" - "¿Podría mostrarme su producto más vendido?"
            Phrase(phraseCategoryId = 10, "Could you show me your best selling product?", "¿Podría mostrarme su producto más vendido?"),

            // 15. "I’ll send you an update by…" - "Le enviaré una actualización por..."
            Phrase(phraseCategoryId = 10, "I’ll send you an update by…", "Le enviaré una actualización por..."),

            // 16. "We would prefer working with contract." - "Preferiríamos trabajar con contrato."
            Phrase(phraseCategoryId = 10, "We would prefer working with contract.", "Preferiríamos trabajar con contrato."),

            // 17. "This product is sold at 10% less than the catalog price." - "Este producto se vende a un 10% menos que el precio de catálogo."
            Phrase(phraseCategoryId = 10, "This product is sold at 10% less than the catalog price.", "Este producto se vende a un 10% menos que el precio de catálogo."),

            // 18. "After the huge price reduction, everybody wanted to buy the new model." - "Después de la gran reducción de precio, todos querían comprar el nuevo modelo."
            Phrase(phraseCategoryId = 10, "After the huge price reduction, everybody wanted to buy the new model.", "Después de la gran reducción de precio, todos querían comprar el nuevo modelo."),

            // 19. "This product has such a good quality ratio that we simply have to have it." - "Este producto tiene una relación de calidad tan buena que simplemente tenemos que tenerlo."
            Phrase(phraseCategoryId = 10, "This product has such a good quality ratio that we simply have to have it.", "Este producto tiene una relación de calidad tan buena que simplemente tenemos que tenerlo."),

            // 20. "Do we have a deal?" - "¿Tenemos un trato?"
            Phrase(phraseCategoryId = 10, "Do we have a deal?", "¿Tenemos un trato?"),

            //	11.	TIME
            // 1. "I finish work at 6pm." - "Termino de trabajar a las 6 de la tarde."
            Phrase(phraseCategoryId = 11, "I finish work at 6pm.", "Termino de trabajar a las 6 de la tarde."),

            // 2. "What do you normally do at Christmas?" - "¿Qué haces normalmente en Navidad?"
            Phrase(phraseCategoryId = 11, "What do you normally do at Christmas?", "¿Qué haces normalmente en Navidad?"),

            // 3. "She goes out with her friends at the weekend." - "Sale con sus amigos el fin de semana."
            Phrase(phraseCategoryId = 11, "She goes out with her friends at the weekend.", "Sale con sus amigos el fin de semana."),

            // 4. "They got married in 2010." - "Se casaron en 2010."
            Phrase(phraseCategoryId = 11, "They got married in 2010.", "Se casaron en 2010."),

            // 5. "She went on holiday in March." - "Ella se fue de vacaciones en marzo."
            Phrase(phraseCategoryId = 11, "She went on holiday in March.", "Ella se fue de vacaciones en marzo."),

            // 6. "They go to the beach in summer." - "Van a la playa en verano."
            Phrase(phraseCategoryId = 11, "They go to the beach in summer.", "Van a la playa en verano."),

            // 7. "She goes shopping in the morning." - "Ella va de compras por la mañana."
            Phrase(phraseCategoryId = 11, "She goes shopping in the morning.", "Ella va de compras por la mañana."),

            // 8. "They left early in the evening." - "Se fueron temprano en la noche."
            Phrase(phraseCategoryId = 11, "They left early in the evening.", "Se fueron temprano en la noche."),

            // 9. "He went away for the weekend." - "Él se fue el fin de semana."
            Phrase(phraseCategoryId = 11, "He went away for the weekend.", "Él se fue el fin de semana."),

            // 10. "I heard a strange noise in the night." - "Escuché un ruido extraño en la noche."
            Phrase(phraseCategoryId = 11, "I heard a strange noise in the night.", "Escuché un ruido extraño en la noche."),

            // 11. "It rained during the night." - "Llovió durante la noche."
            Phrase(phraseCategoryId = 11, "It rained during the night.", "Llovió durante la noche."),

            // 12. "I lived there for a year." - "Viví allí durante un año."
            Phrase(phraseCategoryId = 11, "I lived there for a year.", "Viví allí durante un año."),

            // 13. "I woke up before the alarm clock went off." - "Me desperté antes de que sonara el despertador."
            Phrase(phraseCategoryId = 11, "I woke up before the alarm clock went off.", "Me desperté antes de que sonara el despertador."),

            // 14. "Later that day, I got a strange phone call." - "Más tarde ese día, recibí una extraña llamada telefónica."
            Phrase(phraseCategoryId = 11, "Later that day, I got a strange phone call.", "Más tarde ese día, recibí una extraña llamada telefónica."),

            // 15. "She left her job last week." - "Dejó su trabajo la semana pasada."
            Phrase(phraseCategoryId = 11, "She left her job last week.", "Dejó su trabajo la semana pasada."),

            // 16. "It's ten minutes past four." - "Son las cuatro y diez minutos."
            Phrase(phraseCategoryId = 11, "It's ten minutes past four.", "Son las cuatro y diez minutos."),

            // 17. "Is it late?" - "¿Es tarde?"
            Phrase(phraseCategoryId = 11, "Is it late?", "¿Es tarde?"),

            // 18. "He started his job a week ago." - "Empezó su trabajo hace una semana."
            Phrase(phraseCategoryId = 11, "He started his job a week ago.", "Empezó su trabajo hace una semana."),

            // 19. "I started work on Monday." - "Empecé a trabajar el lunes."
            Phrase(phraseCategoryId = 11, "I started work on Monday.", "Empecé a trabajar el lunes."),

            // 20. "It’s his wedding anniversary on December 7th." - "Es su aniversario de boda el 7 de diciembre."
            Phrase(phraseCategoryId = 11, "It’s his wedding anniversary on December 7th.", "Es su aniversario de boda el 7 de diciembre."),

            // 21. "It's five o'clock." - "Son las cinco en punto."
            Phrase(phraseCategoryId = 11, "It's five o'clock.", "Son las cinco en punto."),

            //	12.	IDIOMS AND PROVERBS
            // 1. "A bunch of fives." - "Un montón de cincos."
            Phrase(phraseCategoryId = 12, "A bunch of fives.", "Un montón de cincos."),

            // 2. "A picture is worth a thousand words." - "Una imagen vale más que mil palabras."
            Phrase(phraseCategoryId = 12, "A picture is worth a thousand words.", "Una imagen vale más que mil palabras."),

            // 3. "A stitch in time saves nine." - "Una puntada a tiempo ahorra nueve."
            Phrase(phraseCategoryId = 12, "A stitch in time saves nine.", "Una puntada a tiempo ahorra nueve."),

            // 4. "She is back to square one." - "Ha vuelto al punto de partida."
            Phrase(phraseCategoryId = 12, "She is back to square one.", "Ha vuelto al punto de partida."),

            // 5. "Genius is one percent inspiration and 99 percent perspiration." - "La genialidad es un uno por ciento de inspiración y un 99 por ciento de transpiración."
            Phrase(phraseCategoryId = 12, "Genius is one percent inspiration and 99 percent perspiration.", "La genialidad es un uno por ciento de inspiración y un 99 por ciento de transpiración."),

            // 6. "Two heads are better than one." - "Dos cabezas son mejores que una."
            Phrase(phraseCategoryId = 12, "Two heads are better than one.", "Dos cabezas son mejores que una."),

            // 7. "Three strikes and you are out." - "Tres golpes y estás fuera."
            Phrase(phraseCategoryId = 12, "Three strikes and you are out.", "Tres golpes y estás fuera."),

            // 8. "One stop shop." - "Una parada de la tienda."
            Phrase(phraseCategoryId = 12, "One stop shop.", "Una parada de la tienda."),

            // 9. "This pharmacy is open 24/7." - "Esta farmacia está abierta 24/7."
            Phrase(phraseCategoryId = 12, "This pharmacy is open 24/7.", "Esta farmacia está abierta 24/7."),

            // 10. "Third time's a charm." - "La tercera es la vencida."
            Phrase(phraseCategoryId = 12, "Third time's a charm.", "La tercera es la vencida."),

            // 11. "As easy as one-two-three." - "Tan fácil como uno-dos-tres."
            Phrase(phraseCategoryId = 12, "As easy as one-two-three.", "Tan fácil como uno-dos-tres."),

            // 12. "The lady has one dozen of bread." - "La señora tiene una docena de panes."
            Phrase(phraseCategoryId = 12, "The lady has one dozen of bread.", "La señora tiene una docena de panes."),

            // 13. "He is my better half." - "Es mi media naranja."
            Phrase(phraseCategoryId = 12, "He is my better half.", "Es mi media naranja."),

            // 14. "This alcohol is cheap for half the price." - "Este alcohol es barato a mitad de precio."
            Phrase(phraseCategoryId = 12, "This alcohol is cheap for half the price.", "Este alcohol es barato a mitad de precio."),

            // 15. "I feel like I'm on cloud nine." - "Me siento como si estuviera en las nubes."
            Phrase(phraseCategoryId = 12, "I feel like I'm on cloud nine.", "Me siento como si estuviera en las nubes."),

            // 16. "Her favorite flavor is Double Dutch." - "Su sabor favorito es el Double Dutch."
            Phrase(phraseCategoryId = 12, "Her favorite flavor is Double Dutch.", "Su sabor favorito es el Double Dutch."),

            // 17. "You can see your scores at the fifth column." - "Pueden ver sus resultados en la quinta columna."
            Phrase(phraseCategoryId = 12, "You can see your scores at the fifth column.", "Pueden ver sus resultados en la quinta columna."),

            // 18. "He is giving high-five's to his students." - "Está dando choca esos cinco a sus estudiantes."
            Phrase(phraseCategoryId = 12, "He is giving high-five's to his students.", "Está dando choca esos cinco a sus estudiantes."),

            // 19. "They say life begins at forty." - "Dicen que la vida comienza a los cuarenta."
            Phrase(phraseCategoryId = 12, "They say life begins at forty.", "Dicen que la vida comienza a los cuarenta."),

            // 20. "This shop is a one-hit wonder." - "Esta tienda es una maravilla de un solo golpe."
            Phrase(phraseCategoryId = 12, "This shop is a one-hit wonder.", "Esta tienda es una maravilla de un solo golpe."),

            //	13.	BANKING
            // 1. "I'd like to open a savings account." - "Me gustaría abrir una cuenta de ahorros."
            Phrase(phraseCategoryId = 13, "I'd like to open a savings account.", "Me gustaría abrir una cuenta de ahorros."),

            // 2. "I’d like to deposit some money." - "Me gustaría depositar algo de dinero."
            Phrase(phraseCategoryId = 13, "I’d like to deposit some money.", "Me gustaría depositar algo de dinero."),

            // 3. "I'd like to cash this cheque." - "Me gustaría cobrar este cheque."
            Phrase(phraseCategoryId = 13, "I'd like to cash this cheque.", "Me gustaría cobrar este cheque."),

            // 4. "What is the interest rate on this account?" - "¿Cuál es la tasa de interés de esta cuenta?"
            Phrase(phraseCategoryId = 13, "What is the interest rate on this account?", "¿Cuál es la tasa de interés de esta cuenta?"),

            // 5. "I want to make a withdrawal." - "Quiero hacer un retiro."
            Phrase(phraseCategoryId = 13, "I want to make a withdrawal.", "Quiero hacer un retiro."),

            // 6. "Could you give me some smaller notes?" - "¿Podría darme unos billetes más pequeños?"
            Phrase(phraseCategoryId = 13, "Could you give me some smaller notes?", "¿Podría darme unos billetes más pequeños?"),

            // 7. "How many days will it take for the cheque to clear?" - "¿Cuántos días tardará el cheque en cobrarse?"
            Phrase(phraseCategoryId = 13, "How many days will it take for the cheque to clear?", "¿Cuántos días tardará el cheque en cobrarse?"),

            // 8. "Your account's overdrawn." - "Su cuenta está sobregirada."
            Phrase(phraseCategoryId = 13, "Your account's overdrawn.", "Su cuenta está sobregirada."),

            // 9. "I'd like to transfer some money to this account." - "Me gustaría transferir algo de dinero a esta cuenta."
            Phrase(phraseCategoryId = 13, "I'd like to transfer some money to this account.", "Me gustaría transferir algo de dinero a esta cuenta."),

            // 10. "Could you tell me my balance, please?" - "¿Podría decirme mi saldo, por favor?"
            Phrase(phraseCategoryId = 13, "Could you tell me my balance, please?", "¿Podría decirme mi saldo, por favor?"),

            // 11. "Could I have a statement, please?" - "¿Podría darme un estado de cuenta, por favor?"
            Phrase(phraseCategoryId = 13, "Could I have a statement, please?", "¿Podría darme un estado de cuenta, por favor?"),

            // 12. "I'd like to order some foreign currency." - "Me gustaría pedir algunas monedas extranjeras."
            Phrase(phraseCategoryId = 13, "I'd like to order some foreign currency.", "Me gustaría pedir algunas monedas extranjeras."),

            // 13. "What's the exchange rate for euros?" - "¿Cuál es el tipo de cambio para los euros?"
            Phrase(phraseCategoryId = 13, "What's the exchange rate for euros?", "¿Cuál es el tipo de cambio para los euros?"),

            // 14. "I'd like to change some money." - "Me gustaría cambiar algo de dinero."
            Phrase(phraseCategoryId = 13, "I'd like to change some money.", "Me gustaría cambiar algo de dinero."),

            // 15. "Could I order a new chequebook, please?" - "¿Podría pedir un nuevo talonario de cheques, por favor?"
            Phrase(phraseCategoryId = 13, "Could I order a new chequebook, please?", "¿Podría pedir un nuevo talonario de cheques, por favor?"),

            // 16. "I'd like to cancel a cheque." - "Me gustaría cancelar un cheque."
            Phrase(phraseCategoryId = 13, "I'd like to cancel a cheque.", "Me gustaría cancelar un cheque."),

            // 17. "Could I make an appointment to see a financial advisor?" - "¿Podría hacer una cita para ver a un asesor financiero?"
            Phrase(phraseCategoryId = 13, "Could I make an appointment to see a financial advisor?", "¿Podría hacer una cita para ver a un asesor financiero?"),

            // 18. "I'd like to speak to someone about a mortgage." - "Me gustaría hablar con alguien sobre una hipoteca."
            Phrase(phraseCategoryId = 13, "I'd like to speak to someone about a mortgage.", "Me gustaría hablar con alguien sobre una hipoteca."),

            // 19. "I've forgotten the PIN number for my card" - "He olvidado el número PIN de mi tarjeta."
            Phrase(phraseCategoryId = 13, "I've forgotten the PIN number for my card", "He olvidado el número PIN de mi tarjeta."),

            // 20. "We've got a joint account." - "Tenemos una cuenta conjunta."
            Phrase(phraseCategoryId = 13, "We've got a joint account.", "Tenemos una cuenta conjunta."),

            //	14.	SPORTS
            // 1. "Can you give me the ball?" - "¿Puedes darme la pelota?"
            Phrase(phraseCategoryId = 14, "Can you give me the ball?", "¿Puedes darme la pelota?"),

            // 2. "It's your turn now." - "Ahora es tu turno."
            Phrase(phraseCategoryId = 14, "It's your turn now.", "Ahora es tu turno."),

            // 3. "You need to do 10 lapses." - "Necesitas hacer 10 lapsos."
            Phrase(phraseCategoryId = 14, "You need to do 10 lapses.", "Necesitas hacer 10 lapsos."),

            // 4. "They were just the better team today." - "Ellos fueron el mejor equipo hoy."
            Phrase(phraseCategoryId = 14, "They were just the better team today.", "Ellos fueron el mejor equipo hoy."),

            // 5. "We gotta play our game." - "Tenemos que jugar nuestro juego."
            Phrase(phraseCategoryId = 14, "We gotta play our game.", "Tenemos que jugar nuestro juego."),

            // 6. "We need a home run in order to win this game." - "Necesitamos un jonrón para ganar este juego."
            Phrase(phraseCategoryId = 14, "We need a home run in order to win this game.", "Necesitamos un jonrón para ganar este juego."),

            // 7. "Do you need water?" - "¿Necesitas agua?"
            Phrase(phraseCategoryId = 14, "Do you need water?", "¿Necesitas agua?"),

            // 8. "He won by technical knockout." - "Ganó por knockout técnico."
            Phrase(phraseCategoryId = 14, "He won by technical knockout.", "Ganó por knockout técnico."),

            // 9. "His comment was a bit below the belt." - "Su comentario estuvo un poco por debajo del cinturón."
            Phrase(phraseCategoryId = 14, "His comment was a bit below the belt.", "Su comentario estuvo un poco por debajo del cinturón."), // "below the belt" means unfair/not nice

            // 10. "He threw in the towel after weeks of trying." - "Tiró la toalla después de semanas de intentarlo."
            Phrase(phraseCategoryId = 14, "He threw in the towel after weeks of trying.", "Tiró la toalla después de semanas de intentarlo."),

            // 11. "He was saved by the bell." - "Fue salvado por la campana."
            Phrase(phraseCategoryId = 14, "He was saved by the bell.", "Fue salvado por la campana."),

            // 12. "Everyone needs to play by the rules." - "Todo el mundo tiene que jugar según las reglas."
            Phrase(phraseCategoryId = 14, "Everyone needs to play by the rules.", "Todo el mundo tiene que jugar según las reglas."),

            // 13. "He is our team captain." - "Él es el capitán de nuestro equipo."
            Phrase(phraseCategoryId = 14, "He is our team captain.", "Él es el capitán de nuestro equipo."),

            // 14. "I'll be taking my best shot." - "Voy a hacer mi mejor esfuerzo."
            Phrase(phraseCategoryId = 14, "I'll be taking my best shot.", "Voy a hacer mi mejor esfuerzo."),

            // 15. "It should be a good match and great atmosphere." - "Será un buen partido y un gran ambiente."
            Phrase(phraseCategoryId = 14, "It should be a good match and great atmosphere.", "Será un buen partido y un gran ambiente."),

            // 16. "I love being able to walk to the stadium with all the other supporters." - "Me encanta poder ir caminando al estadio con todos los demás hinchas."
            Phrase(phraseCategoryId = 14, "I love being able to walk to the stadium with all the other supporters.", "Me encanta poder ir caminando al estadio con todos los demás hinchas."),

            // 17. "It’s good to see all the scarves and football shirts." - "Es bueno ver todas las bufandas y camisetas de fútbol."
            Phrase(phraseCategoryId = 14, "It’s good to see all the scarves and football shirts.", "Es bueno ver todas las bufandas y camisetas de fútbol."),

            // 18. "Who is your favorite team?" - "¿Quién es tu equipo favorito?"
            Phrase(phraseCategoryId = 14, "Who is your favorite team?", "¿Quién es tu equipo favorito?"),

            // 19. "Do you like American football?" - "¿Te gusta el fútbol americano?"
            Phrase(phraseCategoryId = 14, "Do you like American football?", "¿Te gusta el fútbol americano?"),

            // 20. "How often do you play sport?" - "¿Con qué frecuencia haces deporte?"
            Phrase(phraseCategoryId = 14, "How often do you play sport?", "¿Con qué frecuencia haces deporte?"),

            // 21. "Have you ever been to a sporting event?" - "¿Has estado alguna vez en un evento deportivo?"
            Phrase(phraseCategoryId = 14, "Have you ever been to a sporting event?", "¿Has estado alguna vez en un evento deportivo?"),

            //	15.	HAIR AND BEAUTY
            // 1. "What are two or three things that you like and don’t like about your hair?" - "¿Cuáles son las dos o tres cosas que te gustan y las que no te gustan de tu pelo?"
            Phrase(phraseCategoryId = 15, "What are two or three things that you like and don’t like about your hair?", "¿Cuáles son las dos o tres cosas que te gustan y las que no te gustan de tu pelo?"),

            // 2. "Where do you look for the latest hair and beauty trends?" - "¿Dónde buscas las últimas tendencias de cabello y belleza?"
            Phrase(phraseCategoryId = 15, "Where do you look for the latest hair and beauty trends?", "¿Dónde buscas las últimas tendencias de cabello y belleza?"),

            // 3. "Do you have a preferred candle or perfume scent?" - "¿Tienes un aroma preferido de vela o perfume?"
            Phrase(phraseCategoryId = 15, "Do you have a preferred candle or perfume scent?", "¿Tienes un aroma preferido de vela o perfume?"),

            // 4. "What in your hair or beauty routine takes up too much of your time?" - "¿Qué es lo que en tu rutina de belleza o cabello te quita mucho tiempo?"
            Phrase(phraseCategoryId = 15, "What in your hair or beauty routine takes up too much of your time?", "¿Qué es lo que en tu rutina de belleza o cabello te quita mucho tiempo?"),

            // 5. "How do you usually style your hair?" - "¿Cómo suele peinarse el cabello?"
            Phrase(phraseCategoryId = 15, "How do you usually style your hair?", "¿Cómo suele peinarse el cabello?"),

            // 6. "What products do you use?" - "¿Qué productos utiliza?"
            Phrase(phraseCategoryId = 15, "What products do you use?", "¿Qué productos utiliza?"),

            // 7. "Are there any treatments you have always been curious about?" - "¿Hay algún tratamiento sobre el que siempre haya sentido curiosidad?"
            Phrase(phraseCategoryId = 15, "Are there any treatments you have always been curious about?", "¿Hay algún tratamiento sobre el que siempre haya sentido curiosidad?"),

            // 8. "What would your dream hairstyle look like?" - "¿Cómo sería el peinado de tus sueños?"
            Phrase(phraseCategoryId = 15, "What would your dream hairstyle look like?", "¿Cómo sería el peinado de tus sueños?"),

            // 9. "Can you color my hair to brown?" - "¿Puedes teñirme el pelo de marrón?"
            Phrase(phraseCategoryId = 15, "Can you color my hair to brown?", "¿Puedes teñirme el pelo de marrón?"),

            // 10. "I would like my nails done please." - "Me gustaría que me hicieran las uñas, por favor."
            Phrase(phraseCategoryId = 15, "I would like my nails done please.", "Me gustaría que me hicieran las uñas, por favor."),

            // 11. "I want 1 inch off the top and the sides blended in." - "Quiero una pulgada de la parte superior y los lados mezclados."
            Phrase(phraseCategoryId = 15, "I want 1 inch off the top and the sides blended in.", "Quiero una pulgada de la parte superior y los lados mezclados."),

            // 12. "So what color were you thinking for your hair today?" - "Entonces, ¿en qué color estaba pensando para su cabello hoy?"
            Phrase(phraseCategoryId = 15, "So what color were you thinking for your hair today?", "Entonces, ¿en qué color estaba pensando para su cabello hoy?"),

            // 13. "Are you in for a hair cut or a perm?" - "¿Te vas a hacer un corte de pelo o una permanente?"
            Phrase(phraseCategoryId = 15, "Are you in for a hair cut or a perm?", "¿Te vas a hacer un corte de pelo o una permanente?"),

            // 14. "What are we doing for you today?" - "¿Qué estamos haciendo por ti hoy?"
            Phrase(phraseCategoryId = 15, "What are we doing for you today?", "¿Qué estamos haciendo por ti hoy?"),

            // 15. "I would like a straight perm today." - "Me gustaría una permanente lisa hoy."
            Phrase(phraseCategoryId = 15, "I would like a straight perm today.", "Me gustaría una permanente lisa hoy."),

            // 16. "I only want a trim." - "Sólo quiero un corte."
            Phrase(phraseCategoryId = 15, "I only want a trim.", "Sólo quiero un corte."),

            // 17. "Did you want to color your hair today?" - "¿Quieres teñirte el pelo hoy?"
            Phrase(phraseCategoryId = 15, "Did you want to color your hair today?", "¿Quieres teñirte el pelo hoy?"),

            // 18. "Did you want your nails done?" - "¿Quieres que te hagan las uñas?"
            Phrase(phraseCategoryId = 15, "Did you want your nails done?", "¿Quieres que te hagan las uñas?"),

            // 19. "What color of nail polish would you like?" - "¿Qué color de esmalte de uñas te gustaría?"
            Phrase(phraseCategoryId = 15, "What color of nail polish would you like?", "¿Qué color de esmalte de uñas te gustaría?"),

            // 20. "How would you like your hair cut?" - "¿Cómo te gustaría que te cortaran el pelo?"
            Phrase(phraseCategoryId = 15, "How would you like your hair cut?", "¿Cómo te gustaría que te cortaran el pelo?"),

            //	16.	FAMILY
            // 1. "Your children are growing up fast!" - "¡Tus hijos están creciendo rápido!"
            Phrase(phraseCategoryId = 16, "Your children are growing up fast!", "¡Tus hijos están creciendo rápido!"),

            // 2. "My father likes to watch soccer." - "A mi padre le gusta ver el fútbol."
            Phrase(phraseCategoryId = 16, "My father likes to watch soccer.", "A mi padre le gusta ver el fútbol."),

            // 3. "My wife is the best cook." - "Mi esposa es la mejor cocinera."
            Phrase(phraseCategoryId = 16, "My wife is the best cook.", "Mi esposa es la mejor cocinera."),

            // 4. "Can you tie my hair, Mom?" - "¿Puedes atarme el pelo, mamá?"
            Phrase(phraseCategoryId = 16, "Can you tie my hair, Mom?", "¿Puedes atarme el pelo, mamá?"),

            // 5. "Dad, I need to get your permission to go on a class trip next week." - "Papá, necesito tu permiso para ir a un viaje de la clase la próxima semana."
            Phrase(phraseCategoryId = 16, "Dad, I need to get your permission to go on a class trip next week.", "Papá, necesito tu permiso para ir a un viaje de la clase la próxima semana."),

            // 6. "Grandad, I need your advice about something." - "Abuelo, necesito tu consejo sobre algo."
            Phrase(phraseCategoryId = 16, "Grandad, I need your advice about something.", "Abuelo, necesito tu consejo sobre algo."),

            // 7. "I’m happily married, with two kids, a boy and a girl." - "Estoy felizmente casado, con dos hijos, un niño y una niña."
            Phrase(phraseCategoryId = 16, "I’m happily married, with two kids, a boy and a girl.", "Estoy felizmente casado, con dos hijos, un niño y una niña."),

            // 8. "Her daughter is having friends to sleep over this weekend." - "Su hija invitará a sus amigos a quedarse a dormir este fin de semana."
            Phrase(phraseCategoryId = 16, "Her daughter is having friends to sleep over this weekend.", "Su hija invitará a sus amigos a quedarse a dormir este fin de semana."),

            // 9. "When my kids are tired, they begin to act up." - "Cuando mis hijos están cansados, empiezan a comportarse mal."
            Phrase(phraseCategoryId = 16, "When my kids are tired, they begin to act up.", "Cuando mis hijos están cansados, empiezan a comportarse mal."),

            // 10. "All the brothers and sisters get along." - "Todos los hermanos y hermanas se llevan bien."
            Phrase(phraseCategoryId = 16, "All the brothers and sisters get along.", "Todos los hermanos y hermanas se llevan bien."),

            // 11. "Her grandmother lives with them." - "Su abuela vive con ellos."
            Phrase(phraseCategoryId = 16, "Her grandmother lives with them.", "Su abuela vive con ellos."),

            // 12. "We learned to stick together as children." - "Aprendimos a estar juntos cuando éramos niños."
            Phrase(phraseCategoryId = 16, "We learned to stick together as children.", "Aprendimos a estar juntos cuando éramos niños."),

            // 13. "We all used to descend on our grandparents for Christmas." - "Todos solíamos pasar las Navidades con nuestros abuelos."
            Phrase(phraseCategoryId = 16, "We all used to descend on our grandparents for Christmas.", "Todos solíamos pasar las Navidades con nuestros abuelos."),

            // 14. "He’s always standing up for his brother at school." - "Siempre defiende a su hermano en la escuela."
            Phrase(phraseCategoryId = 16, "He’s always standing up for his brother at school.", "Siempre defiende a su hermano en la escuela."),

            // 15. "My husband loves music." - "A mi marido le encanta la música."
            Phrase(phraseCategoryId = 16, "My husband loves music.", "A mi marido le encanta la música."),

            // 16. "My uncle is reading a newspaper." - "Mi tío está leyendo el periódico."
            Phrase(phraseCategoryId = 16, "My uncle is reading a newspaper.", "Mi tío está leyendo el periódico."),

            // 17. "Her parents are always telling her off for watching too much TV." - "Sus padres siempre le regañan por ver demasiada televisión."
            Phrase(phraseCategoryId = 16, "Her parents are always telling her off for watching too much TV.", "Sus padres siempre le regañan por ver demasiada televisión."),

            // 18. "My aunt doesn't have any children." - "Mi tía no tiene hijos."
            Phrase(phraseCategoryId = 16, "My aunt doesn't have any children.", "Mi tía no tiene hijos."),

            // 19. "His son studied at Oxford University and has important careers" - "Su hijo estudió en la Universidad de Oxford y tiene carreras importantes"
            Phrase(phraseCategoryId = 16, "His son studied at Oxford University and has important careers", "Su hijo estudió en la Universidad de Oxford y tiene carreras importantes"),

            // 20. "We’re looking for someone to care for my mother." - "Estamos buscando a alguien que cuide de mi madre."
            Phrase(phraseCategoryId = 16, "We’re looking for someone to care for my mother.", "Estamos buscando a alguien que cuide de mi madre."),
            //	17.	CULTURE AND ARTS
            // 1. "Would you like to go to the opera with me?" - "¿Te gustaría ir a la ópera conmigo?"
            Phrase(phraseCategoryId = 17, "Would you like to go to the opera with me?", "¿Te gustaría ir a la ópera conmigo?"),

            // 2. "There is a new museum near our house." - "Hay un nuevo museo cerca de nuestra casa."
            Phrase(phraseCategoryId = 17, "There is a new museum near our house.", "Hay un nuevo museo cerca de nuestra casa."),

            // 3. "Can I take photographs?" - "¿Puedo tomar fotografías?"
            Phrase(phraseCategoryId = 17, "Can I take photographs?", "¿Puedo tomar fotografías?"),

            // 4. "Are there any guided tours today?" - "¿Hay alguna visita guiada hoy?"
            Phrase(phraseCategoryId = 17, "Are there any guided tours today?", "¿Hay alguna visita guiada hoy?"),

            // 5. "Do you like classical paintings?" - "¿Te gustan las pinturas clásicas?"
            Phrase(phraseCategoryId = 17, "Do you like classical paintings?", "¿Te gustan las pinturas clásicas?"),

            // 6. "Who's this painting by?" - "¿De quién es esta pintura?"
            Phrase(phraseCategoryId = 17, "Who's this painting by?\t", "¿De quién es esta pintura?"),

            // 7. "Is there an admission charge?" - "¿Hay un precio de entrada?"
            Phrase(phraseCategoryId = 17, "Is there an admission charge?", "¿Hay un precio de entrada?"),

            // 8. "We have to leave our bags in the cloakroom." - "Tenemos que dejar nuestras bolsas en el guardarropa."
            Phrase(phraseCategoryId = 17, "We have to leave our bags in the cloakroom.", "Tenemos que dejar nuestras bolsas en el guardarropa."),

            // 9. "What is showing now?" - "¿Qué se está mostrando ahora?"
            Phrase(phraseCategoryId = 17, "What is showing now?", "¿Qué se está mostrando ahora?"),

            // 10. "Would you like an audio-guide?" - "¿Quiere una audioguía?"
            Phrase(phraseCategoryId = 17, "Would you like an audio-guide?", "¿Quiere una audioguía?"),

            // 11. "The museum's closed on Mondays." - "El museo está cerrado los lunes."
            Phrase(phraseCategoryId = 17, "The museum's closed on Mondays.", "El museo está cerrado los lunes."),

            // 12. "What time do you close?" - "¿A qué hora cierra?"
            Phrase(phraseCategoryId = 17, "What time do you close?", "¿A qué hora cierra?"),

            // 13. "What sightseeing tours are available?" - "¿Qué visitas turísticas hay disponibles?"
            Phrase(phraseCategoryId = 17, "What sightseeing tours are available?", "¿Qué visitas turísticas hay disponibles?"),

            // 14. "Where is the theater?" - "¿Dónde está el teatro?"
            Phrase(phraseCategoryId = 17, "Where is the theater?", "¿Dónde está el teatro?"),

            // 15. "How much is this tour?" - "¿Cuánto cuesta esta visita?"
            Phrase(phraseCategoryId = 17, "How much is this tour?", "¿Cuánto cuesta esta visita?"),

            // 16. "Are any meals included?" - "¿Está incluida la comida?"
            Phrase(phraseCategoryId = 17, "Are any meals included?", "¿Está incluida la comida?"),

            // 17. "Is this an all-day tour?" - "¿Esta es una gira de todo el día?"
            Phrase(phraseCategoryId = 17, "Is this an all-day tour?", "¿Esta es una gira de todo el día?"),

            // 18. "Do you have a brochure describing tours and excursions?" - "¿Tiene un folleto que describa los tours y excursiones?"
            Phrase(phraseCategoryId = 17, "Do you have a brochure describing tours and excursions?", "¿Tiene un folleto que describa los tours y excursiones?"),

            // 19. "I want an English-speaking guide." - "Quiero un guía que hable inglés."
            Phrase(phraseCategoryId = 17, "I want an English-speaking guide.", "Quiero un guía que hable inglés."),

            // 20. "Let’s go to the movie tonight." - "Vayamos al cine esta noche."
            Phrase(phraseCategoryId = 17, "Let’s go to the movie tonight.", "Vayamos al cine esta noche."),

            //	18.	FOOD
            // 1. "Do you have any plans for tonight?" - "¿Tienes planes para esta noche?"
            Phrase(phraseCategoryId = 18, "Do you have any plans for tonight?", "¿Tienes planes para esta noche?"),

            // 2. "Do you have any recommendations for a good gastropub?" - "¿Tienes alguna recomendación para un buen gastropub?"
            Phrase(phraseCategoryId = 18, "Do you have any recommendations for a good gastropub?", "¿Tienes alguna recomendación para un buen gastropub?"),

            // 3. "I wouldn't recommend the tailor shop in town." - "No recomendaría la sastrería de la ciudad."
            Phrase(phraseCategoryId = 18, "I wouldn't recommend the tailor shop in town.", "No recomendaría la sastrería de la ciudad."),

            // 4. "Shall I order for all of us?" - "¿Pido para todos?"
            Phrase(phraseCategoryId = 18, "Shall I order for all of us?", "¿Pido para todos?"),

            // 5. "The drinks are on me." - "Las bebidas van por mi cuenta."
            Phrase(phraseCategoryId = 18, "The drinks are on me.", "Las bebidas van por mi cuenta."),

            // 6. "Do you like spicy food?" - "¿Te gusta la comida picante?"
            Phrase(phraseCategoryId = 18, "Do you like spicy food?", "¿Te gusta la comida picante?"),

            // 7. "Have you ever heard about samgyupsal?" - "¿Has oído hablar del samgyupsal?"
            Phrase(phraseCategoryId = 18, "Have you ever heard about samgyupsal?", "¿Has oído hablar del samgyupsal?"),

            // 8. "How do you feel about it?" - "¿Cómo te sientes al respecto?"
            Phrase(phraseCategoryId = 18, "How do you feel about it?", "¿Cómo te sientes al respecto?"),

            // 9. "What kind of food do you like?" - "¿Qué tipo de comida te gusta?"
            Phrase(phraseCategoryId = 18, "What kind of food do you like?", "¿Qué tipo de comida te gusta?"),

            // 10. "Is there anything you're allergic to?" - "¿Hay algo a lo que seas alérgico?"
            Phrase(phraseCategoryId = 18, "Is there anything you're allergic to?", "¿Hay algo a lo que seas alérgico?"),

            // 11. "I'd recommend this starter." - "Le recomendaría este entrante."
            Phrase(phraseCategoryId = 18, "I'd recommend this starter.", "Le recomendaría este entrante."),

            // 12. "Shall we split the bill?" - "¿Dividimos la cuenta?"
            Phrase(phraseCategoryId = 18, "Shall we split the bill?", "¿Dividimos la cuenta?"),

            // 13. "How's your meal?" - "¿Cómo está tu comida?"
            Phrase(phraseCategoryId = 18, "How's your meal?", "¿Cómo está tu comida?"),

            // 14. "The view is good in here." - "La vista es buena aquí."
            Phrase(phraseCategoryId = 18, "The view is good in here.", "La vista es buena aquí."),

            // 15. "Is it a starter or a main course?" - "¿Es un entrante o un plato principal?"
            Phrase(phraseCategoryId = 18, "Is it a starter or a main course?", "¿Es un entrante o un plato principal?"),

            // 16. "What is it made from?" - "¿De qué está hecho?"
            Phrase(phraseCategoryId = 18, "What is it made from?", "¿De qué está hecho?"),

            // 17. "This one looks nice." - "Este se ve bien."
            Phrase(phraseCategoryId = 18, "This one looks nice.", "Este se ve bien."),

            // 18. "That’s very kind, but I couldn’t eat another thing." - "Es muy amable, pero no podría comer otra cosa."
            Phrase(phraseCategoryId = 18, "That’s very kind, but I couldn’t eat another thing.", "Es muy amable, pero no podría comer otra cosa."),

            // 19. "Thanks, that was delicious." - "Gracias, estaba delicioso."
            Phrase(phraseCategoryId = 18, "Thanks, that was delicious.", "Gracias, estaba delicioso."),

            // 20. "Thank you very much for your hospitality." - "Muchas gracias por su hospitalidad."
            Phrase(phraseCategoryId = 18, "Thank you very much for your hospitality.", "Muchas gracias por su hospitalidad."),

            //	19.	POST OFFICE
            // 1. "Would you please direct me to the post office?" - "¿Podría indicarme dónde está la oficina de correos?"
            Phrase(phraseCategoryId = 19, "Would you please direct me to the post office?", "¿Podría indicarme dónde está la oficina de correos?"),

            // 2. "I'd like to pay this bill." - "Me gustaría pagar esta factura."
            Phrase(phraseCategoryId = 19, "I'd like to pay this bill.", "Me gustaría pagar esta factura."),

            // 3. "Do you sell postcards?" - "¿Vende postales?"
            Phrase(phraseCategoryId = 19, "Do you sell postcards?", "¿Vende postales?"),

            // 4. "I'd like to send this to Canada." - "Me gustaría enviar esto a Canadá."
            Phrase(phraseCategoryId = 19, "I'd like to send this to Canada.", "Me gustaría enviar esto a Canadá."),

            // 5. "I would like to send it by express." - "Me gustaría enviarlo por correo urgente."
            Phrase(phraseCategoryId = 19, "I would like to send it by express.", "Me gustaría enviarlo por correo urgente."),

            // 6. "How much will it cost to send this to India?" - "¿Cuánto costará enviar esto a la India?"
            Phrase(phraseCategoryId = 19, "How much will it cost to send this to India?", "¿Cuánto costará enviar esto a la India?"),

            // 7. "Can you put it on the scales, please?" - "¿Puede ponerlo en la balanza, por favor?"
            Phrase(phraseCategoryId = 19, "Can you put it on the scales, please?", "¿Puede ponerlo en la balanza, por favor?"),

            // 8. "I'd like to send this letter by special delivery." - "Me gustaría enviar esta carta por entrega especial."
            Phrase(phraseCategoryId = 19, "I'd like to send this letter by special delivery.", "Me gustaría enviar esta carta por entrega especial."),

            // 9. "I've come to collect a parcel." - "He venido a recoger un paquete."
            Phrase(phraseCategoryId = 19, "I've come to collect a parcel.", "He venido a recoger un paquete."),

            // 10. "Can you fill in this form, please?" - "¿Puede rellenar este formulario, por favor?"
            Phrase(phraseCategoryId = 19, "Can you fill in this form, please?", "¿Puede rellenar este formulario, por favor?"),

            // 11. "I'd like to send some money to Dubai." - "Me gustaría enviar algo de dinero a Dubai."
            Phrase(phraseCategoryId = 19, "I'd like to send some money to Dubai.", "Me gustaría enviar algo de dinero a Dubai."),

            // 12. "How much is a first class stamp?" - "¿Cuánto cuesta un sello de primera clase?"
            Phrase(phraseCategoryId = 19, "How much is a first class stamp?", "¿Cuánto cuesta un sello de primera clase?"),

            // 13. "I’d like an envelope and a stamp, please." - "Me gustaría un sobre y un sello, por favor."
            Phrase(phraseCategoryId = 19, "I’d like an envelope and a stamp, please.", "Me gustaría un sobre y un sello, por favor."),

            // 14. "It will arrive in two to three days." - "Llegará en dos o tres días."
            Phrase(phraseCategoryId = 19, "It will arrive in two to three days.", "Llegará en dos o tres días."),

            // 15. "Please put the envelope on the scales." - "Por favor, pon el sobre en la balanza."
            Phrase(phraseCategoryId = 19, "Please put the envelope on the scales.", "Por favor, pon el sobre en la balanza."),

            // 16. "I would like to send this package in a flat rate box." - "Me gustaría enviar este paquete en una caja de tarifa plana."
            Phrase(phraseCategoryId = 19, "I would like to send this package in a flat rate box.", "Me gustaría enviar este paquete en una caja de tarifa plana."),

            // 17. "How do I check the post office box for mail?" - "¿Cómo puedo comprobar si hay correo en el buzón?"
            Phrase(phraseCategoryId = 19, "How do I check the post office box for mail?", "¿Cómo puedo comprobar si hay correo en el buzón?"),

            // 18. "How long will it take for a package to be delivered?" - "¿Cuánto tiempo tardará un paquete en llegar?"
            Phrase(phraseCategoryId = 19, "How long will it take for a package to be delivered?", "¿Cuánto tiempo tardará un paquete en llegar?"),

            // 19. "Who is the recipient of this package?" - "¿Quién es el destinatario de este paquete?"
            Phrase(phraseCategoryId = 19, "Who is the recipient of this package?", "¿Quién es el destinatario de este paquete?"),

            // 20. "Do you want to send this by air or by sea?" - "¿Quiere enviar esto por aire o por mar?"
            Phrase(phraseCategoryId = 19, "Do you want to send this by air or by sea?", "¿Quiere enviar esto por aire o por mar?")


        )
    }
}
