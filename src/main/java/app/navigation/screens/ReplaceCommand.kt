package app.navigation.screens

import app.messaging.item.Item
import app.navigation.ScreenIntentFactory

/**
 * Command object carrying the factory for the screen that replaces the current one.
 */
class ReplaceCommand(val screen: ScreenIntentFactory) : Item
