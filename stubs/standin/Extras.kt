/*
 * Part of the backend stand-in (see ApiStandIn): gifts (landing sections),
 * competitions and votes, surveys and answers, donation campaigns and donations (paid from the wallet at once or from
 * pay-now, or by card through Cart's payment requests), and the push device token — over
 * the data set's gift, giftOccasions, giftDishes, competitions, surveys, donationCampaigns and donations, reading the
 * catalogue (chefs, dishes, chefTags), users, their wallets and their points (a survey's reward).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Call
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.isArabic
import standin.ApiStandIn.Companion.ok

class Extras(private val api: ApiStandIn) {
    private fun objects(name: String) = api.list(name).map { it.asJsonObject }
    private fun byId(name: String, id: String?) = objects(name).firstOrNull { it.text("id") == id }
    private fun copy(element: JsonElement?): JsonObject = element?.deepCopy()?.asJsonObject ?: JsonObject()
    private fun notFound(what: String) = Answer(404, failure("no such $what", 404))
    private fun guest() = Answer(401, failure("log in first", 401))
    /** The user's wallet in the data set's "wallets" (kept by the profile area); none means an empty wallet. */
    private fun wallet(user: JsonObject) = objects("wallets").firstOrNull { it.text("userId") == user.text("userId") }
    private fun balance(user: JsonObject) = wallet(user)?.text("credit")?.toDoubleOrNull() ?: 0.0
    private fun money(value: Double) = String.format(java.util.Locale.US, "%.2f", value)

    fun register() {
        gifts()
        competitions()
        surveys()
        donations()
        api.route("PUT", "user/device-token") { call ->
            val user = call.user ?: return@route guest()
            user.addProperty("deviceToken", call.body.text("deviceToken"))
            Answer(200, ok(null))
        }
    }

    private fun gifts() {
        api.route("GET", "gift") { Answer(200, ok(api.state.get("gift"))) }
        api.route("GET", "gift-by-occasion") { Answer(200, ok(api.state.get("giftOccasions"))) }
        api.route("GET", "gift-dish") {
            val section = copy(api.state.get("giftDishes"))
            val ids = section.remove("dishIds")?.asJsonArray?.map { it.asString }.orEmpty()
            section.add("dishes", JsonArray().apply {
                ids.mapNotNull { byId("dishes", it) }.forEach { dish ->
                    add(JsonObject().apply {
                        addProperty("id", dish.text("id"))
                        addProperty("name", dish.text("name"))
                        addProperty("price", dish.text("price"))
                        add("photos", dish.get("photos"))
                        addProperty("avgRating", dish.text("rating"))
                        addProperty("ratingCount", dish.text("ratingCount"))
                        addProperty("isFavorite", false)
                    })
                }
            })
            Answer(200, ok(section))
        }
        // The nearby chefs of the gift cuisine come from the catalogue's cuisine/{id}/chefs (Browse).
    }

    private fun votesOf(competition: JsonObject) = competition.getAsJsonArray("votes") ?: JsonArray().also { competition.add("votes", it) }

    /** Each nominee's count of votes, as the app's VotesReport reads it. */
    private fun report(competition: JsonObject) = JsonArray().apply {
        val votes = votesOf(competition).map { it.asJsonObject }
        competition.getAsJsonArray("nominees").map { it.asJsonObject }.forEach { nominee ->
            add(JsonObject().apply {
                addProperty("nominee_id", nominee.text("id"))
                addProperty("total_votes", votes.count { it.text("nominee_id") == nominee.text("id") }.toString())
            })
        }
    }

    private fun competitions() {
        api.route("GET", "competition-details/{id}") { call ->
            val stored = byId("competitions", call.query["id"]) ?: return@route notFound("competition")
            val votes = votesOf(stored).map { it.asJsonObject }
            val mine = votes.firstOrNull { call.user != null && it.text("userId") == call.user.text("userId") }
            val item = copy(stored)
            item.remove("votes")
            item.getAsJsonObject("competition").addProperty("alreadyVoted", (mine != null).toString())
            item.getAsJsonArray("nominees").map { it.asJsonObject }.forEach { nominee ->
                val count = votes.count { it.text("nominee_id") == nominee.text("id") }
                nominee.addProperty("percent", (if (votes.isEmpty()) 0 else count * 100 / votes.size).toString())
                if (mine?.text("nominee_id") == nominee.text("id")) nominee.add("ref_number", JsonObject().apply {
                    addProperty("ref_number", mine!!.text("ref_number"))
                    addProperty("nominee_id", nominee.text("id"))
                })
            }
            Answer(200, ok(item))
        }
        api.route("POST", "vote") { call ->
            val user = call.user ?: return@route guest()
            val competition = objects("competitions").firstOrNull { it.getAsJsonObject("competition")?.text("id") == call.body.text("competition_id") }
                ?: return@route notFound("competition")
            val nominee = call.body.text("nominee_id")
            if (competition.getAsJsonArray("nominees").none { it.asJsonObject.text("id") == nominee })
                return@route Answer(422, failure("no such nominee", 422))
            if (votesOf(competition).any { it.asJsonObject.text("userId") == user.text("userId") })
                return@route Answer(422, failure("you have already voted", 422))
            val ref = "V" + competition.text("id") + "-" + (votesOf(competition).size() + 1)
            votesOf(competition).add(JsonObject().apply {
                addProperty("userId", user.text("userId"))
                addProperty("nominee_id", nominee)
                addProperty("ref_number", ref)
            })
            Answer(200, ok(JsonObject().apply {
                addProperty("ref_number", ref)
                addProperty("message", competition.text("voteMessage"))
                add("votes", report(competition))
            }))
        }
    }

    private fun answersOf(survey: JsonObject) = survey.getAsJsonArray("answers") ?: JsonArray().also { survey.add("answers", it) }

    private fun surveys() {
        api.route("GET", "survey/{id}") { call ->
            val stored = byId("surveys", call.query["id"]) ?: return@route notFound("survey")
            val item = copy(stored)
            item.remove("answers")
            item.remove("questions")
            item.addProperty("questionsCount", stored.getAsJsonArray("questions").size().toString())
            item.addProperty("isCompletedByUser", call.user != null &&
                answersOf(stored).any { it.asJsonObject.text("userId") == call.user.text("userId") })
            Answer(200, ok(item))
        }
        api.route("GET", "survey/{id}/questions") { call ->
            val stored = byId("surveys", call.query["id"]) ?: return@route notFound("survey")
            Answer(200, ok(stored.getAsJsonArray("questions")))
        }
        api.route("POST", "survey/{id}") { call ->
            val user = call.user ?: return@route guest()
            val survey = byId("surveys", call.query["id"]) ?: return@route notFound("survey")
            if (survey.text("status") != "Active") return@route Answer(422, failure("this survey is closed", 422))
            if (answersOf(survey).any { it.asJsonObject.text("userId") == user.text("userId") })
                return@route Answer(422, failure("you have already answered this survey", 422))
            val given = call.body.getAsJsonArray("answers")?.map { it.asJsonObject }.orEmpty()
            val missing = survey.getAsJsonArray("questions").map { it.asJsonObject }.filter { question ->
                question.get("isRequired")?.asBoolean == true &&
                    given.firstOrNull { it.text("questionId") == question.text("id") }?.text("answer").isNullOrBlank()
            }
            if (missing.isNotEmpty()) return@route Answer(422, failure("please answer: " + missing.joinToString { it.text("title") ?: "" }, 422))
            answersOf(survey).add(JsonObject().apply {
                addProperty("userId", user.text("userId"))
                add("answers", call.body.getAsJsonArray("answers"))
            })
            val reward = survey.text("points") ?: "0"
            Reservations(api).account(user).let { it.addProperty("balance", it.get("balance").asInt + (reward.toIntOrNull() ?: 0)) }
            Answer(200, ok(JsonObject().apply {
                addProperty("message", survey.text("thanks"))
                addProperty("reward", reward)
            }))
        }
    }

    private fun donations() {
        api.route("GET", "donation-campaigns/list") { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val all = objects("donationCampaigns")
            Answer(200, ok(JsonObject().apply {
                add("campaigns", JsonArray().apply { all.drop((page - 1) * 10).take(10).forEach { add(it) } })
                addProperty("more", all.size > page * 10)
            }))
        }
        api.route("GET", "donation-campaigns/{id}") { call ->
            val campaign = byId("donationCampaigns", call.query["id"]) ?: return@route notFound("campaign")
            val item = copy(campaign)
            // A logged-in user may pay from the wallet: "2" when it holds money, "1" when it is empty.
            call.user?.let { user ->
                item.addProperty("walletStatus", if (balance(user) > 0) "2" else "1")
                item.addProperty("walletBalance", money(balance(user)))
            }
            Answer(200, ok(item))
        }
        api.route("POST", "donation-campaigns/{id}/donate") { call ->
            val user = call.user ?: return@route guest()
            val campaign = byId("donationCampaigns", call.query["id"]) ?: return@route notFound("campaign")
            val amount = call.body.text("amount")?.toDoubleOrNull()
            val type = call.body.text("payment_type")
            when {
                amount == null || amount <= 0 -> return@route Answer(422, failure(if (isArabic(call)) "أدخل مبلغًا أكبر من صفر" else "enter an amount above zero", 422))
                type !in listOf("1", "3", "4") -> return@route Answer(422, failure("choose a payment method", 422))
                type == "1" && amount > balance(user) -> return@route Answer(422, failure("your wallet balance is not enough", 422))
            }
            val donation = JsonObject().apply {
                addProperty("id", api.list("donations").size() + 1)
                addProperty("campaignId", campaign.text("id"))
                addProperty("userId", user.text("userId"))
                addProperty("amount", money(amount!!))
                addProperty("payment_type", type)
                // A wallet donation is paid at once; a card donation waits for its payment.
                addProperty("status", "pending")
            }
            api.list("donations").add(donation)
            if (type == "1") payFromWallet(user, donation)
            Answer(200, ok(JsonObject().apply {
                addProperty("id", donation.text("id"))
                addProperty("status", donation.text("status"))
            }))
        }
        // Pay-now's wallet payment of a donation that waits for its payment.
        api.route("POST", "donation/{id}/pay-wallet") { call ->
            val user = call.user ?: return@route guest()
            val donation = pending(user, call.query["id"])
                ?: return@route Answer(422, failure(if (isArabic(call)) "لا يمكن دفع هذا التبرع" else "this donation can't be paid", 422))
            if (donation.text("amount")!!.toDouble() > balance(user))
                return@route Answer(422, failure(if (isArabic(call)) "رصيد محفظتك غير كافٍ" else "your wallet balance is not enough", 422))
            payFromWallet(user, donation)
            Answer(200, ok(null))
        }
    }

    /** The user's donation [id] while it waits for its payment. */
    fun pending(user: JsonObject, id: String?) =
        objects("donations").firstOrNull { it.text("id") == id && it.text("userId") == user.text("userId") && it.text("status") == "pending" }

    /** Takes the donation from the user's wallet (its history shows the withdrawal), and it is paid. */
    private fun payFromWallet(user: JsonObject, donation: JsonObject) {
        val amount = donation.text("amount")!!.toDouble()
        wallet(user)!!.apply {
            addProperty("credit", money(balance(user) - amount))
            (getAsJsonArray("transactions") ?: JsonArray().also { add("transactions", it) }).add(JsonObject().apply {
                addProperty("id", "donation-" + donation.text("id"))
                addProperty("amount", money(amount))
                addProperty("payment_type", "donation")
                addProperty("type", "withdraw")
            })
        }
        markPaid(donation)
    }

    /** A donation paid, from the wallet or by card (Cart.markPaid): its campaign's raised amount grows by it. */
    fun markPaid(donation: JsonObject) {
        donation.addProperty("status", "paid")
        byId("donationCampaigns", donation.text("campaignId"))?.let { campaign ->
            campaign.addProperty("raised_amount", money((campaign.text("raised_amount")?.toDoubleOrNull() ?: 0.0) + donation.text("amount")!!.toDouble()))
        }
    }
}
