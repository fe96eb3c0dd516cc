package app.base.marker

/**
 * Интерфейс-маркер
 * Все интерфейсы-контракты фичей имплементируют данный интерфейс
 * */
interface FeatureMarker {
}
