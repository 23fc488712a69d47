{"id":"110100","cityName":"北京"}
{"id":"310100","cityName":"上海"}
{"id":"440100","cityName":"广州"}
{"id":"440300","cityName":"深圳"}
{"id":"330100","cityName":"杭州"}
{"id":"320100","cityName":"南京"}
{"id":"510100","cityName":"成都"}
{"id":"420100","cityName":"武汉"}
