package com.garnevan.dkyqcl.bean

import java.io.Serializable

/**
 * What every bean is: read from the backend's JSON by Gson, and passed in intents as Serializable.
 */
interface IModel : Serializable
