package app.navigation.screens

import app.messaging.item.Item
import app.navigation.ScreenIntentFactory

/**
 * Command object carrying the factory for the screen to open on top of the current one.
 */
class ForwardCommand(val screen: ScreenIntentFactory) : Item
