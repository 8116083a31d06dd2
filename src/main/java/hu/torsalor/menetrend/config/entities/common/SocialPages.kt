package hu.torsalor.menetrend.config.entities.common

/**
 * The about page's other social profiles come in the same form as the Twitter one: id, name and url.
 */
typealias FacebookPage = TwitterPage

typealias InstagramPage = TwitterPage

typealias BlueskyPage = TwitterPage
