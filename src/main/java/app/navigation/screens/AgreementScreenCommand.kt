package app.navigation.screens

import app.messaging.item.Item
import app.navigation.ScreenIntentFactory

/**
 * Command object carrying the factory for the agreement screen.
 */
class AgreementScreenCommand(val screen: ScreenIntentFactory) : Item
